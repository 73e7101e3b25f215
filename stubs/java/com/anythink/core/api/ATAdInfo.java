// Stand-in for the TopOn/AnyThink shown-ad info (not served here; never delivered): only the members this app calls.
package com.anythink.core.api;

public class ATAdInfo {

    public String getAdsourceId() {
        return "";
    }

    public int getNetworkFirmId() {
        return 0;
    }
}
