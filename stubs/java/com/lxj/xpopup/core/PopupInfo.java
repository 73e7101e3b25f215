// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

/** The settings an {@code XPopup.Builder} hands to its popup. A size of 0 means no limit. */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean autoDismiss = true;
    public boolean isDestroyOnDismiss = false;
    public int maxWidth;
    public int maxHeight;
    public SimpleCallback xPopupCallback;
}
