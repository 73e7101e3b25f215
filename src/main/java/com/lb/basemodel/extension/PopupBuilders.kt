package com.lb.basemodel.extension

import android.content.Context
import com.lxj.xpopup.XPopup

/** Same as [Context.popupBuilder], for callers that pass the context. */
fun popupBuilder(context: Context): XPopup.Builder = XPopup.Builder(context)
