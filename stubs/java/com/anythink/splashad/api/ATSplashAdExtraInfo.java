// Stand-in for the TopOn/AnyThink splash close info (not served here): only the member this app calls.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    public int getDismissType() {
        return 0;
    }
}
