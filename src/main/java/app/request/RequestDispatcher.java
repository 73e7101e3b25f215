package app.request;

import android.app.Activity;

import app.listener.TaskListener;

/**
 * Sends one pay request: setRequest(..).setActivity(..).setParser(..).setListener(..).execute().
 * No pay channel is served here, so every request ends unpaid: the listener hears onError.
 */
public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    private Object request;
    private Activity activity;
    private Object parser;
    private TaskListener listener;

    public static RequestDispatcher getInstance() {
        return INSTANCE;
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
        listener = null;
        request = null;
        activity = null;
        parser = null;
        if (l != null) {
            l.onError(-1, "支付不可用");
        }
    }
}
