/*
 * Sends a pay order through the shared request dispatcher and reports the outcome to a caller's
 * callback. upload sends the order's data with a mock parser, while download copies the order's
 * pay parameters into a config request. Each request gets a listener that forwards error, cancel
 * and success, returning the same order with pages. Set an activity with withActivity first, since
 * both requests pass the stored context on.
 */
package app.config2

import android.app.Activity
import app.config.ConfigRequest
import app.config.ConfigResponseParser
import app.listener.TaskListener
import app.upload.UploadRequest
import unnamed.PayOrder

internal class TaskLauncher {
    /**
     * onSuccess receives the launcher's pages value and the order that was sent.
     */
    interface Callback2<T> {
        fun failed(message: String)
        fun cancel()
        fun onSuccess(pages: Int, result: T)
    }

    /**
     * Returns this launcher for chaining; because the launcher is shared, the last activity set
     * applies to every later request.
     */
    fun withActivity(context: Activity): TaskLauncher = apply {
        this.context = context
    }

    /**
     * Null until withActivity runs.
     */
    var context: Activity? = null
        private set

    fun upload(order: PayOrder, call: Callback2<PayOrder>) {
        val request = UploadRequest()
        request.setData(order.getData())
        app.request.RequestDispatcher.getInstance()
            .setRequest(request)
            .setActivity(context)
            .setParser(app.upload.MockRespParser())
            .setListener(PrimaryListener(call, this, order)).execute()
    }

    companion object {
        /**
         * Built once, so getInstance always returns this object.
         */
        private val instance = TaskLauncher()

        @JvmStatic
        fun getInstance(): TaskLauncher {
            return instance
        }
    }

    private class PrimaryListener(
        private val callback: Callback2<PayOrder>, private val launcher: TaskLauncher,
        private val order: PayOrder
    ) : TaskListener {
        /**
         * The error code is dropped; only the message reaches the callback.
         */
        override fun onError(code: Int, message: String) {
            this.callback.failed(message)
        }

        override fun cancel() {
            this.callback.cancel()
        }

        override fun success() {
            // Reads pages when success fires, not when the request was sent.
            this.callback.onSuccess(launcher.pages, order)
        }
    }

    private var selectedIndex = -1

    fun download(order: PayOrder, call: Callback2<PayOrder>) {
        val request = ConfigRequest()
        request.setSign(order.getPayParams().getSign())
        request.setTimeStamp(order.getPayParams().getTimeStamp())
        request.setNonceStr(order.getPayParams().getNonceStr())
        request.setPackageValue(order.getPayParams().getPackageValue())

        request.setAppId(order.getPayParams().getAppId())

        request.setPartnerId(order.getPayParams().getPartnerId())
        request.setPrepayId(order.getPayParams().getPrepayId())
        app.request.RequestDispatcher.getInstance()
            .setRequest(request).setParser(ConfigResponseParser.getInstance()).setActivity(context).setListener(SecondaryListener(call, this, order)).execute()
    }

    private class SecondaryListener(
        private val call: Callback2<PayOrder>, private val launcher: TaskLauncher,
        private val order: PayOrder
    ) : TaskListener {
        /**
         * As in PrimaryListener, the code is not passed on.
         */
        override fun onError(code: Int, message: String) {
            this.call.failed(message)
        }

        override fun cancel() {
            this.call.cancel()
        }

        override fun success() {
            this.call.onSuccess(launcher.pages, order)
        }
    }

    private var quality = 1
    var pages = 1
        private set
    private var maxAttempts = 1

    private var tag: String = ""
}
