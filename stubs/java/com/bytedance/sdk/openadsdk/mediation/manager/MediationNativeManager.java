// Stand-in for the CSJ/Pangle mediation manager of a native ad (not served here): only the member this app calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {
    boolean isExpress();
}
