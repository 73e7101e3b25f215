/*
 * Stores favorites and reading history of NovStory objects as Gson JSON in one private preferences
 * file. Favorites are a string set, so order is lost and only identical JSON counts as a
 * duplicate. History is a single JSON array, newest first, unique by id and capped at 100 entries.
 */
package com.lb.ykzyonline.util

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.nov.api.model.NovStory
import com.google.gson.reflect.TypeToken
import com.lb.ykzyonline.MyApplication

object SpManager {
    private const val SP_NAME = "shelf"

    private val sp: SharedPreferences =
        MyApplication.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /* ---------- 通用 ---------- */
    private inline fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        editor.action()
        editor.apply()
    }

    private fun getStrSet(key: String) = sp.getStringSet(key, emptySet()) ?: emptySet()

    /* ---------- 收藏 ---------- */
    fun getFavorites(): List<NovStory> =
        getStrSet("fav").map { GsonUtils.fromJson(it, NovStory::class.java) }

    fun saveFavorite(story: NovStory) {
        // The set is copied because a set returned by getStringSet must not be changed in place.
        val set = getStrSet("fav").toMutableSet().apply {
            add(GsonUtils.toJson(story))
        }
        sp.edit { putStringSet("fav", set) }
    }

    /* ---------- 历史 ---------- */
    fun getHistory(): List<NovStory> {
        return try {
            val type = object : TypeToken<List<NovStory>>() {}.type
            val json = sp.getString("hist", "[]")
            GsonUtils.fromJson(json, type) as List<NovStory>
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun saveHistory(story: NovStory) {
        val list = getHistory().toMutableList().apply {
            removeAll { it.id == story.id }
            add(0, story)
            // One removal is enough because each save adds exactly one entry.
            if (size > 100) removeAt(lastIndex)   // 最多 100 条
        }
        sp.edit { putString("hist", GsonUtils.toJson(list)) }
    }
}
