/*
 * Holds one private constant: one minute, stored as a Long.
 */
package com.lb.ykzyonline.util

object RemainingTimePolicy {
    private const val MIN_MINUTES = 1L
}
