/*
 * Shows uploaded files from MainViewModel in a four-column grid and opens each one in a viewer
 * chosen by its file extension. The first batch comes from loadBackFiles through backFileEvent and
 * builds the adapter. Pulling up for more calls loadBackFilesRange with the next page. Those
 * results arrive through backFileRangeEvent and are appended to the same adapter.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.lb.basemodel.BaseMVVMActivity
import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.adapter.BackHisAdapter
import com.lb.ykzyonline.databinding.ActivityBackListBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class BackListActivity : BaseMVVMActivity<MainViewModel, ActivityBackListBinding>(),
    OnLoadMoreListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, BackListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var adapter: BackHisAdapter? = null
    private var pageSize = 20
    /**
     * Starts at 1 and onLoadMore increments before requesting, so the first load-more asks for
     * page 2 with pageSize 20.
     */
    private var page = 1

    override fun initData() {

    }

    override fun createBinding(): ActivityBackListBinding {
        return ActivityBackListBinding.inflate(layoutInflater)
    }

    /**
     * 初始化RecyclerView
     */
    private fun setupRecyclerView(result: List<UpLoadInfoBean>?) {
        binding.list.layoutManager = GridLayoutManager(this, 4)
        // Each call builds a new adapter; the adapter and the click handler share one mutable copy
        // of the result, and a null result leaves the adapter null.
        adapter = result?.toMutableList()?.let { data ->
            BackHisAdapter(data, HistoryItemClickHandler(data, this))
        }
        binding.list.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    private class HistoryItemClickHandler(
        private val list: List<UpLoadInfoBean>,
        private val activity: BackListActivity
    ) : BackHisAdapter.OnItemClickListener {
        /**
         * id is used as a position in list to pick the clicked item.
         */
        override fun onItemClick(resource_id: Int, id: Int) {
            // A path without a dot falls back to "apk" and lands in the else branch; "clip.MP4"
            // becomes "mp4" and opens the video screen.
            val extension =
                list[id].file_path.substringAfterLast('.', "apk").lowercase()
            when (extension) {
                "mp4" -> {
                    ShowVideoActivity.start(activity, list[id])
                }

                "jpg", "gif", "bmp", "png", "jpeg", "webp" -> {
                    ShowPictureActivity.start(activity, list[id])
                }

                else -> {
                    UpRecordActivity.start(activity, list[id])
                }
            }
        }
    }

    override fun initView() {
        binding.smartRefresh?.setOnLoadMoreListener(this)
        viewModel?.loadBackFiles()
        viewModel?.backFileEvent?.observe(this) {
            // Null and empty first batches leave the grid as it was.
            it ?: return@observe
            if (it.isNotEmpty()) {
                setupRecyclerView(it)
            }
        }
        viewModel?.backFileRangeEvent?.observe(this) {
            if (!(it == null || it.isEmpty())) {
                // Creates the adapter if the first page did not. The old count is taken
                // before appending, so 20 existing plus 20 new inserts at positions 20..39.
                if (adapter == null) {
                    setupRecyclerView(it)
                } else {
                    var count = adapter!!.itemCount
                    adapter!!.addData(it)
                    adapter?.notifyItemRangeInserted(count, it.size)
                }
                binding.smartRefresh?.finishLoadMore()
            }else{
                // A null or empty batch ends loading and marks that no more data exists.
                binding.smartRefresh?.finishLoadMoreWithNoMoreData() // 已无数据
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        viewModel?.loadBackFilesRange(page, pageSize)
        // Ends the load-more animation right after the request is started; the observer also
        // finishes it when the batch arrives.
        binding.smartRefresh?.finishLoadMore()
    }

}
