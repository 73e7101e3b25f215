/*
 * Base fragment that stays registered on the default EventBus while its view exists and turns
 * resumes into visibility callbacks for subclasses.
 */
package com.lb.basemodel

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import app.config.EventBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseFragment : Fragment()  {
    protected val logTag by lazy { javaClass.simpleName }  // 用于日志输出
    /**
     * Set on the first onResume; later resumes take the other branch.
     */
    open var hasResumed = false

    @Subscribe
    open fun handleEvent(eventBean: EventBean<Any>) {
        // 接收通知
    }

    /**
     * Registration follows the view, not the fragment. It pairs with the unregister in
     * onDestroyView, so a fragment whose view is destroyed gets no events until the view is
     * recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 注册事件总线
        EventBus.getDefault().register(this)
    }

    open fun onVisibleChanged(isVisible: Boolean) {
        // 由子类去实现
    }
    override fun onResume() {
        super.onResume()

        // 第一次 resume 视为可见
        if (!hasResumed) {
            hasResumed = true
            onVisibleChanged(true)
            // Returns early, so the first resume skips the log line below.
            return
        } else {
            // 判断 Activity 是否处于 STARTED 状态
            if (activity?.lifecycle?.currentState == Lifecycle.State.STARTED) {
                onFragmentVisible()
            } else {
                onVisibleChanged(false)
            }
        }
        Log.d("KaiLun", "onResume:" +"${javaClass.simpleName} ")
    }

    override fun onPause() {
        super.onPause()
        Log.d("KaiLun", "onPause:" +"${javaClass.simpleName} ")

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // 反注册事件总线
        EventBus.getDefault().unregister(this);
    }

    protected open fun onFragmentVisible() {
        // 空实现，子类可重写
    }
}
