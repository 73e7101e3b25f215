package unnamed;

/**
 * Order made by buy_vip: the order's ids, the Alipay order string (data) and the WeChat pay
 * parameters (pay_params).
 */
public class PayOrder {
    private String order_id;
    private String order_no;
    private String data;
    private PayParams pay_params;

    public String getOrderId() {
        return order_id;
    }

    public String orderId() {
        return order_id;
    }

    public String getOrderNo() {
        return order_no;
    }

    public String getData() {
        return data;
    }

    public PayParams getPayParams() {
        return pay_params != null ? pay_params : new PayParams();
    }

    /**
     * WeChat pay parameters; each is null when the order carries none.
     */
    public static class PayParams {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String package_value;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppId() {
            return appid;
        }

        public String getPartnerId() {
            return partnerid;
        }

        public String getPrepayId() {
            return prepayid;
        }

        public String getPackageValue() {
            return package_value;
        }

        public String getNonceStr() {
            return noncestr;
        }

        public String getTimeStamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
