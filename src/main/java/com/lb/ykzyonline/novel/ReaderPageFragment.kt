/*
 * Renders one chapter page. It is created through newInstance with a chapter link, asks the view
 * model to load that link's content, and writes the title and body into the text view when the
 * chapterContent value arrives.
 */
package com.lb.ykzyonline.novel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lb.basemodel.BaseMVVMFragment
import com.lb.ykzyonline.databinding.FragmentReaderPageBinding
import com.lb.ykzyonline.viewmodel.NovelViewModel

class ReaderPageFragment : BaseMVVMFragment<NovelViewModel, FragmentReaderPageBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentReaderPageBinding {
        return FragmentReaderPageBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {

        val link = requireArguments().getString("link") ?: return
        // The observer is bound to the view's lifecycle, so it stops receiving content once this
        // page's view is destroyed.
        viewModel?.chapterContent
            ?.observe(viewLifecycleOwner) { content ->
                if (content != null&& link == requireArguments().getString("link")) {
                    // Title and body are separated by one blank line.
                    binding.textView.text = content.title + "\n\n" + content.body
                }
            }

        // Loading is requested after the observer is attached.
        viewModel?.loadContent(link)
    }

    companion object {
        fun newInstance(link: String): ReaderPageFragment {
            val frag = ReaderPageFragment()
            frag.arguments = bundleOf("link" to link)
            return frag
        }
    }
}
