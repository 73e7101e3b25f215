package com.lb.basemodel.extension

import com.google.gson.Gson

fun String.showLongToast() {
    showLongToast(this)
}

/** Gson JSON of this object. */
fun Any.toJson(): String = Gson().toJson(this)

/** Gson JSON of obj ("null" for null). */
fun toJson2(obj: Any?): String = Gson().toJson(obj)
