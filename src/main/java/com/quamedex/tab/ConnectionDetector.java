/*
 * Answers isConnectingToInternet with the result of the inherited checkWifiInternetConn.
 */
package com.quamedex.tab;

import android.content.Context;

public class ConnectionDetector extends WIFIInternetConnectionDetector {

    public ConnectionDetector(Context context) {
        super(context);
    }

    public boolean isConnectingToInternet() {
        return checkWifiInternetConn();
    }
}
