// Stand-in for the Umeng SDK's OAID callback (the served SDK fails bytecode verification under Robolectric).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
