/*
 * Shows a list of NovStory items in two-line platform list rows. The first line holds the title,
 * and the second holds the author plus a favourite marker. The three lateinit properties must all
 * be assigned before the RecyclerView first asks for a count or binds a row, or the access throws
 * UninitializedPropertyAccessException. A tap and a long press on a row both go to the same
 * onStoryClickListener callback.
 */
package com.lb.ykzyonline.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.nov.api.model.NovStory

class NovStoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var stories : List<NovStory>
    lateinit var onStoryClickListener: ((story: NovStory, position: Int) -> Unit)
    /**
     * Holds story ids as strings, because onBindViewHolder converts each story.id with toString
     * before the lookup, so ids must be stored in that same string form.
     */
    lateinit var favoriteIds:Set<String>

    private fun onStoryClick(story: NovStory): View.OnClickListener {
        return View.OnClickListener {
            onStoryClickListener.invoke(story,0)
        }
    }
    private fun onStoryLongClick(story: NovStory): View.OnLongClickListener {
        return View.OnLongClickListener {
            onStoryClickListener.invoke(story,0)
            // Returning true marks the long press as consumed, so no normal click follows it.
            true
        }
    }
    override fun getItemCount(): Int {
        return stories.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val story = stories.get(position)
        val title = holder.itemView.findViewById<TextView>(android.R.id.text1)
        title.text = story.title
        val tv_author = holder.itemView.findViewById<TextView>(android.R.id.text2)
        // A story whose id is in favoriteIds gets the marker; otherwise the second line is the
        // author followed by two trailing spaces.
        val isFavorite = if(favoriteIds.contains(story.id.toString()))  "★已收藏" else  ""
        val favoiteTxt = "${story.author}  ${isFavorite}"
        tv_author.text = favoiteTxt
        holder.itemView.setOnClickListener(onStoryClick(story))
        holder.itemView.setOnLongClickListener(onStoryLongClick(story))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_2, parent, false)
        // The anonymous holder keeps no view references, so onBindViewHolder looks up its
        // TextViews through the android.R.id ids on every bind.
        return object:RecyclerView.ViewHolder(view){}
    }
}
