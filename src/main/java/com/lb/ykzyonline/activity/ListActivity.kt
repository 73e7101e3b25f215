/*
 * Shows one list of stories whose content depends on the "type" extra that start puts on the
 * intent. initView reads that extra once and fills the single shared adapter, either from
 * NovHelper callbacks or from lists stored by SpManager. In category mode the adapter first shows
 * categories, then swaps to stories, and rebinds its click handler so that the next tap opens the
 * reader. In search mode the text field is shown, and edits go through a debounce before each
 * query runs.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.nov.api.model.NovStory
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.adapter.StoryAdapter
import com.lb.ykzyonline.databinding.ActivityListBinding
import com.lb.ykzyonline.dialog.CategoryItem
import com.lb.ykzyonline.util.NovHelper
import com.lb.ykzyonline.util.SpManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ListActivity : BaseMVVMActivity<BaseViewModel, ActivityListBinding>() {

    companion object LAUNCHER {
        /**
         * Any type other than home, category, search, history or favorite matches no branch in
         * initView, so the list stays empty.
         */
        fun start(c: Context, type: String) {
            val intent = Intent(c, ListActivity::class.java)
            intent.putExtra("type", type)
            c.startActivity(intent)
        }
    }

    override fun createBinding() = ActivityListBinding.inflate(layoutInflater)

    /**
     * Created with the activity, so every mode submits its lists to this same adapter.
     */
    val adapter = StoryAdapter { story ->
        // 阅读页
        ReaderActivity.startReader(this, story)
    }

    fun addDebouncedTextWatcher(
        text: AppCompatEditText,
        debounceTime: Long, // 防抖时间（毫秒）
        onInput: (String) -> Unit // 输入完成后回调
    ) {
        // If the view tree has no lifecycle owner, no watcher is added and typing is ignored.
        val lifecycle = text.findViewTreeLifecycleOwner()?.lifecycle ?: return
        val watcher = object : TextWatcher {
            // Holds the pending delayed call. For example, typing "ab" with a 1000 ms delay
            // cancels the job for "a", so onInput runs once with "ab" one second after the last
            // key.
            private var job: Job? = null

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                job?.cancel() // 取消上一次的任务
                // Because this scope is tied to the lifecycle, a pending call is cancelled when
                // the owner is destroyed.
                job = lifecycle.coroutineScope.launch {
                    delay(debounceTime) // 延迟
                    onInput(s.toString()) // 执行回调
                }
            }
        }

        // 添加到当前 EditText
        text.addTextChangedListener(watcher)
        // 在 Lifecycle.Event.ON_DESTROY 时自动移除 watcher
        lifecycle.addObserver(LifecycleEventObserver { owner, event ->
            removeWatcherOnDestroy(
                text,
                watcher,
                owner,
                event
            )
        })
    }

    private fun removeWatcherOnDestroy(
        text: AppCompatEditText,
        watcher: TextWatcher,
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Other lifecycle events leave the watcher attached.
        if (event == Lifecycle.Event.ON_DESTROY) {
            text.removeTextChangedListener(watcher)
        }
    }

    fun showCategories() {
        NovHelper.getCategory { cates ->
            adapter.submitList(cates.map { CategoryItem(it) })
            // Taps in the category stage load stories for the tapped category.
            adapter.setOnCategoryClick {
                it as CategoryItem
                // Requests page 1 with 20 stories.
                NovHelper.getStoryByCategory(it.category, 1, 20) {
                    adapter.submitList(it)
                    // Replaces the category handler, because rows now hold stories rather than
                    // categories.
                    adapter.setOnCategoryClick {
                        // 阅读页
                        ReaderActivity.startReader(this, it as NovStory)
                    }
                }
            }
        }
    }

    fun showSearch() {
        binding.etSearch.visibility = View.VISIBLE
        // Waits one second after the last edit before searching.
        addDebouncedTextWatcher(binding.etSearch, 1000) { input ->
            if (input.isNotBlank()) {
                NovHelper.search(input.toString(), 1, 20) {
                    adapter.submitList(it)
                }
            }
        }
    }

    override fun initView() {
        // If the extra is missing, nothing is submitted.
        intent.getStringExtra("type")?.run {
            when (this) {
                "home" -> {
                    NovHelper.getFeed(1, 20) {
                        adapter.submitList(it)
                    }
                }

                "category" -> {
                    showCategories()
                }

                "search" -> {
                    showSearch()
                }

                "history" -> {
                    adapter.submitList(SpManager.getHistory())
                }

                "favorite" -> {
                    adapter.submitList(SpManager.getFavorites())
                }
            }
        }
        // The adapter is attached after the branch, but the lists above are submitted to the same
        // instance, so they still appear.
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
    }

    override fun initData() {
    }
}
