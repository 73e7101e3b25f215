/*
 * Removes the given download task from the fragment's task adapter. It copies the current list,
 * drops the first entry whose id matches, and submits the copy. If no entry matches, it only logs
 * and leaves the adapter untouched.
 */
package com.lb.ykzyonline.fragment

import com.blankj.utilcode.util.q_2
import com.lb.ykzyonline.down.DownloadTask

class DeleteTaskCoroutine(
    private val fragment: CloudFragmentOld,
    private val task: DownloadTask
) {
    fun run() {
        val originalList = fragment.taskAdapter.currentList
        val updatedList = originalList.toMutableList()
        val itemToRemove = updatedList.find { it.id == task.id }
        if (itemToRemove != null) {
            updatedList.remove(itemToRemove)
            fragment.taskAdapter.submitList(updatedList)
        } else {
            q_2.k(
                "CloudFragment", "Task not found in current list, possibly already removed"
            )
        }
    }
}
