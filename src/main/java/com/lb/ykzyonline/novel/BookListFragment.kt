/*
 * Lists up to 15 hot books from NovelViewModel. Tapping a book stores it in Repo history, asks the
 * view model to load its chapters, then replaces the container with ChapterListFragment on the
 * back stack so Back returns here. A history entry appears when Repo already holds books, and it
 * opens the first of them the same way.
 */
package com.lb.ykzyonline.novel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lb.basemodel.BaseMVVMFragment
import com.lb.ykzyonline.databinding.FragmentBookListBinding
import com.lb.ykzyonline.viewmodel.ChapterListFragment
import com.lb.ykzyonline.viewmodel.NovelViewModel
import com.zj.tiankong.R

class BookListFragment : BaseMVVMFragment<NovelViewModel, FragmentBookListBinding>() {
    /**
     * Built at field initialisation, before any view exists. The lambda reads viewModel only when
     * tapped, and the ?. skips the load if it is null.
     */
    private val adapter =
        BookAdapter {
            // 先Repo.addToHistory(book)
            Repo.addToHistory(it)
            // 再loadChapters(book._id)
            viewModel?.loadChapters(it._id)
            parentFragmentManager.beginTransaction()
                .replace(R.id.container, ChapterListFragment.newInstance(it._id))
                .addToBackStack(null).commit()
        }

    /**
     * The binding is inflated without a parent.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBookListBinding { return FragmentBookListBinding.inflate(layoutInflater) }

    override fun initData() {
    }

    override fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. The
        // list is capped, so a 40-book result shows its first 15.
        viewModel?.hotBooks?.observe(viewLifecycleOwner) {
            adapter.submitList(it.take(15))
        }
        // Requested after the observer is attached, so the result reaches the list.
        viewModel?.loadHotBooks()
        // 历史
        val history = Repo.getHistory()
        if (history.isNotEmpty()) {
            binding.tvHistory.visibility = View.VISIBLE
            binding.tvHistory.setOnClickListener {
                val last = history.first()
                viewModel?.loadChapters(last._id)
                parentFragmentManager.beginTransaction()
                    .replace(R.id.container, ChapterListFragment.newInstance(last._id))
                    .addToBackStack(null).commit()
            }
        }
    }
}
