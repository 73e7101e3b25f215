/*
 * Writes each value it receives straight into the view model's objectData, replacing the previous
 * value.
 */
package com.lb.ykzyonline.viewmodel

private class DelHistoryCallback(private val model: MainViewModel) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        model.objectData.value = p1
    }
}
