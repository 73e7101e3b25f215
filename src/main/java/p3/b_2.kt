package p3

/**
 * Marker for pages built on BaseActivity; it declares nothing the app calls.
 */
interface b_2
