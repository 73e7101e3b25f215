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
