/*
 * Exposes a HistoryBean's size text unchanged as displaySize; Java callers reach it as a static
 * getter on HistoryBeanKt.
 */
@file:JvmName("HistoryBeanKt")

package com.lb.data

val HistoryBean.displaySize: String
    get() = size
