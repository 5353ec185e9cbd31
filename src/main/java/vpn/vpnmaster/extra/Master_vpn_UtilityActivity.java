/*
 * Answers whether the device has a connected default network, through ConnectivityManager.
 */
package vpn.vpnmaster.extra;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network helpers.
 */
public class Master_vpn_UtilityActivity {
    /**
     * True when the device has a connected network.
     */
    public static boolean isOnline(Context context) {
        // getActiveNetworkInfo gives null when no network is the default, which counts as offline.
        NetworkInfo Master_vpn_network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return Master_vpn_network != null && Master_vpn_network.isConnected();
    }
}
