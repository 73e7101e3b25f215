package com.lb.basemodel.extension

import android.content.Context
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup

/** A new XPopup builder on this context. */
fun Context.popupBuilder(): XPopup.Builder = XPopup.Builder(this)

fun Fragment.popupBuilder(): XPopup.Builder = requireContext().popupBuilder()

fun Context.createBuilder(): XPopup.Builder = popupBuilder()

fun xPopupBuilder(context: Context): XPopup.Builder = context.popupBuilder()

/** The same builders for callers that name them through an object. */
object PopupBuilderExt {
    @JvmStatic
    fun builder(context: Context): XPopup.Builder = context.popupBuilder()

    @JvmStatic
    fun createBuilder(context: Context): XPopup.Builder = context.popupBuilder()

    @JvmStatic
    fun popupBuilder(context: Context): XPopup.Builder = context.popupBuilder()
}
