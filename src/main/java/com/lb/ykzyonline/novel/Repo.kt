/*
 * Holds process-wide, in-memory maps of books, chapter lists, chapter contents and reading
 * history, each keyed by a string. Only the history map limits its size: it keeps entries in
 * access order and evicts beyond 100.
 */
package com.lb.ykzyonline.novel

import com.lb.data.Book
import com.lb.data.Chapter
import com.lb.data.ChapterContent

object Repo {

    private var pageSize = 0

    fun setPageSize(pageSize:Int){
        this.pageSize = pageSize
    }
    // 书籍缓存
    val bookCache = LinkedHashMap<String, Book>()

    // 章节缓存
    val chapterCache = LinkedHashMap<String, List<Chapter>>()

    // 章节内容缓存
    val contentCache = LinkedHashMap<String, ChapterContent>()

    // LRU 历史缓存（自动淘汰最久未使用）
    val historyCache = object : LinkedHashMap<String, Book>(100, 0.75f, true) {
        // With access order on, each get or put moves an entry to the end, so the put that makes
        // 101 entries drops the least recently used one.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Book>): Boolean {
            return size > 100
        }
    }

    fun addToHistory(book: Book) {
        // Re-adding an existing _id moves that book to the end instead of duplicating it.
        historyCache[book._id] = book
    }

    fun getHistory(): List<Book> {
        // Reversed so the most recently used book comes first.
        return historyCache.values.reversed()
    }
}
