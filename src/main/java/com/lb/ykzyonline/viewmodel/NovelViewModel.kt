/*
 * Each load method sends one API request through the inherited launchFlow and, when the result is
 * non-null, publishes it to its matching LiveData; a null result keeps the earlier value.
 */
package com.lb.ykzyonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lb.basemodel.BaseViewModel
import com.lb.data.Book
import com.lb.data.Chapter
import com.lb.data.ChapterContent
import com.lb.provider.ApiFactory
import com.lb.ykzyonline.novel.Repo

class NovelViewModel : BaseViewModel() {

    val hotBooks = MutableLiveData<List<Book>>()
    val chapters = MutableLiveData<List<Chapter>>()
    val chapterContent = MutableLiveData<ChapterContent>()

    fun loadHotBooks() {
        launchFlow(
            requestCall = { ApiFactory.api.hot() },
            successBlock = { it?.let { hotBooks.value = it } })
    }

    fun loadChapters(bookid: String) {
        launchFlow(
            requestCall = { ApiFactory.api.chapters(bookid) },
            successBlock = { it?.let { chapters.value = it } })
    }

    /**
     * encodedLink goes to the API exactly as given; no encoding happens here.
     */
    fun loadContent(encodedLink: String) {
        launchFlow(
            requestCall = { ApiFactory.api.content(encodedLink) },
            successBlock = { it?.let { chapterContent.value = it } })
    }

    /**
     * Writable only through setCurrentIndex, which also passes the same value to Repo.setPageSize.
     */
    var currentIndex: Int = 0
        private set

    fun setCurrentIndex(q: Int) {
        currentIndex = q
        Repo.setPageSize(q)
    }
}
