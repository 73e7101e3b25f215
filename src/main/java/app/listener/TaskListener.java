package app.listener;

/**
 * Outcome of one pay request: error, cancel or success.
 */
public interface TaskListener {
    void onError(int code, String message);

    void cancel();

    void success();
}
