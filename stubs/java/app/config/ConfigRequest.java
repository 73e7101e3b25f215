// Part of the pay library stand-in (see app.request.RequestDispatcher): the app was built with a pay library not served here.
package app.config;

/**
 * WeChat-pay request: the pay parameters of an order.
 */
public class ConfigRequest {
    private String sign;
    private String timeStamp;
    private String nonceStr;
    private String packageValue;
    private String appId;
    private String partnerId;
    private String prepayId;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }
}
