/*
 * Reports whether the device currently has a connected Wi-Fi network, using the connectivity
 * service reached through the context passed in.
 */
package com.quamedex.tab;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class WIFIInternetConnectionDetector {

    private Context _context;

    public WIFIInternetConnectionDetector(Context context){
        this._context = context;
    }

    /**
     * Checking whether a Wi-Fi connection is up
     **/
    public boolean checkWifiInternetConn(){
        ConnectivityManager connectivity = (ConnectivityManager) _context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns false when the service is unavailable, when there is no Wi-Fi network info, or
        // when Wi-Fi exists but is not connected.
        if (connectivity != null) {
            // for WIFI connection
            NetworkInfo netInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (netInfo != null && netInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }
}
