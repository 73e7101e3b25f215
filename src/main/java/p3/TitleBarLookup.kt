package p3

import android.view.ViewGroup
import com.hjq.bar.TitleBar

/**
 * Title bar lookup for pages that have one.
 */
interface TitleBarLookup {

    /**
     * The first TitleBar in group's view tree (depth first), or null.
     */
    fun findTitleBar(group: ViewGroup): TitleBar? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is TitleBar) return child
            if (child is ViewGroup) {
                val found = findTitleBar(child)
                if (found != null) return found
            }
        }
        return null
    }
}
