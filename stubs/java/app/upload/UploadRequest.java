// Part of the pay library stand-in (see app.request.RequestDispatcher): the app was built with a pay library not served here.
package app.upload;

/**
 * Alipay request: the signed order string.
 */
public class UploadRequest {
    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
