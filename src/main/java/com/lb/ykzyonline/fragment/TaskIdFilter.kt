/*
 * Builds a predicate matching any task whose id equals the given task's id.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.down.DownloadTask

fun taskIdFilter(task: DownloadTask): (DownloadTask) -> Boolean = { it.id == task.id }
