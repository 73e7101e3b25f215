// Part of the pay library stand-in (see app.request.RequestDispatcher): the app was built with a pay library not served here.
package app.listener;

/**
 * Outcome of one pay request: error, cancel or success.
 */
public interface TaskListener {
    void onError(int code, String message);

    void cancel();

    void success();
}
