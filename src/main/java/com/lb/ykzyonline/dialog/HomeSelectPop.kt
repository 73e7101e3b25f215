/*
 * Bottom sheet that shows the name of a HistoryBean and closes from its close icon. history must
 * be assigned before the popup is created, because onCreate dereferences it with !! and throws
 * otherwise.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import com.lb.data.HistoryBean
import com.lb.ykzyonline.databinding.PopDownBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zj.tiankong.R

class HomeSelectPop(context: Context) : BottomPopupView(context) {
    private lateinit var binding: PopDownBinding
    val listener: HomeSelectListener?
        get() = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_down
    }

    /**
     * Read only in onCreate and the click handlers, so changing it after the sheet is shown does
     * not update the displayed name.
     */
    var history: HistoryBean? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopDownBinding.bind(popupImplView)
        binding.nameText.setText(history!!.name)
        // The listener is always null, so each action reads the id and then fails.
        binding.openText.setOnClickListener {
            history!!.id
            throw NullPointerException()
        }
        binding.downText.setOnClickListener {
            history!!.id
            throw NullPointerException()
        }
        binding.collectText.setOnClickListener {
            history!!.id
            throw NullPointerException()
        }
        binding.shareText.setOnClickListener {
            history!!.id
            throw NullPointerException()
        }
        binding.deleteText.setOnClickListener {
            history!!.id
            throw NullPointerException()
        }
        // The close icon is the only control here that dismisses the sheet.
        binding.closeImage.setOnClickListener { dismiss() }
    }


    interface HomeSelectListener {
    }
}
