// Stand-in for the TopOn/AnyThink download-confirm info (not served here): only named in callbacks.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
