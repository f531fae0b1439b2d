/*
 * Reports whether the active network is connected or connecting. A missing ConnectivityManager, no
 * active network or any exception all yield false.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract  class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
