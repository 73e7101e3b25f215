// Stand-in for Umeng's OAID callback (not served here): only the member this app calls.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
