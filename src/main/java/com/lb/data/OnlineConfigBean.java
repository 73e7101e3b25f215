package com.lb.data;

/**
 * Switches the server sends at start. is_show_main 1 shows the main (paid) features;
 * default_pay_type preselects a pay method, show_pay_type 0 lets the user choose.
 */
public class OnlineConfigBean {
    private int is_show_main;
    private int default_pay_type;
    private int show_pay_type;

    public int getIs_show_main() {
        return is_show_main;
    }

    public int is_show_main() {
        return is_show_main;
    }

    public int getDefault_pay_type() {
        return default_pay_type;
    }

    public int getShow_pay_type() {
        return show_pay_type;
    }
}
