package com.bravovel.alexwaterosary.networkState;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online. It only asks the system's connectivity state, so it never
 * waits on the network and is safe on the UI thread.
 */
public class ayRepeatingClassess {

    public boolean checkingNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
