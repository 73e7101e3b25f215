// Stand-in for the pay library the app was built with (not served here): a WeChat (ConfigRequest) or Alipay
// (UploadRequest) request ends unpaid, as a pay the user cancels does, unless a test's own call (payNext) sets
// the next answer.
package app.request;

import android.app.Activity;

import app.listener.TaskListener;

/**
 * Sends one pay request: setRequest(..).setActivity(..).setParser(..).setListener(..).execute().
 * The listener hears cancel, or success after a payNext.
 */
public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();
    private static Runnable nextPayment;

    private Object request;
    private Activity activity;
    private Object parser;
    private TaskListener listener;

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    /** Test call: the next request is paid; {@code payment} runs first, as the user paying (the server told of it). */
    public static synchronized void payNext(Runnable payment) {
        nextPayment = payment;
    }

    public RequestDispatcher setRequest(Object request) {
        this.request = request;
        return this;
    }

    public RequestDispatcher setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public RequestDispatcher setParser(Object parser) {
        this.parser = parser;
        return this;
    }

    public RequestDispatcher setListener(TaskListener listener) {
        this.listener = listener;
        return this;
    }

    public void execute() {
        TaskListener l = listener;
        Runnable payment;
        synchronized (RequestDispatcher.class) {
            payment = nextPayment;
            nextPayment = null;
        }
        listener = null;
        request = null;
        activity = null;
        parser = null;
        if (l == null) return;
        if (payment == null) {
            l.cancel();
        } else {
            payment.run();
            l.success();
        }
    }
}
