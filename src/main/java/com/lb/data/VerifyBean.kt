package com.lb.data

/**
 * Search limit: verify true means the user must pass the slider check first.
 */
data class VerifyBean(
    val verify: Boolean = false
)
