/*
 * Lists a book's chapters and opens a ReaderFragment for the tapped one. newInstance stores the
 * book id in the arguments, and initView passes it to the shared NovelViewModel's loadChapters.
 * Each chapter list the view model emits is submitted to the ChapterAdapter. A tap stores the
 * chapter's position through setCurrentIndex, then swaps the reader into the container on the back
 * stack, so Back returns to this list.
 */
package com.lb.ykzyonline.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lb.basemodel.BaseMVVMFragment
import com.lb.data.Chapter
import com.lb.ykzyonline.databinding.FragmentChapterListBinding
import com.lb.ykzyonline.novel.ChapterAdapter
import com.lb.ykzyonline.novel.ReaderFragment
import com.zj.tiankong.R

class ChapterListFragment : BaseMVVMFragment<NovelViewModel, FragmentChapterListBinding>() {

    /**
     * The adapter is built lazily, on first use in initView, because clickListener is declared
     * below it and is still null while the constructor runs.
     */
    private val adapter by lazy { ChapterAdapter(clickListener) }

    /**
     * indexOf compares by equality against the adapter's current list; a chapter not in that list
     * gives -1.
     */
    private val clickListener: (Chapter) -> Unit = { chapter: Chapter ->
        val index = adapter.currentList.indexOf(chapter)
        viewModel?.setCurrentIndex(index)
            parentFragmentManager.beginTransaction()
                .replace(R.id.container, ReaderFragment.newInstance(chapter.link))
                .addToBackStack(null)
                .commit()

    }

    companion object {
        fun newInstance(bookId: String): ChapterListFragment {
            return ChapterListFragment().apply {
                arguments = bundleOf("bookId" to bookId)
            }
        }
    }

    // The reader opened from this list reads the chapters loaded here: one view model for the activity.
    override fun createViewModel() = ViewModelProvider(requireActivity())[NovelViewModel::class.java]

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentChapterListBinding {

        return FragmentChapterListBinding.inflate(layoutInflater)
    }

    override fun initView() {

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed; when the view is recreated, the activity-scoped view model redelivers the
        // last list.
        viewModel?.chapters?.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
        // Without a "bookId" argument nothing is loaded and the list stays empty.
        requireArguments().getString("bookId")?.let { id ->
            viewModel?.loadChapters(id)
        }
    }

    override fun initData() {

    }

}
