package vpn.vpnmaster.view;

import android.content.Context;

import vpn.vpnmaster.extra.Master_vpn_UtilityActivity;

/**
 * Tells whether the device is online before a connection is started.
 */
public class Master_vpn_CheckInternetConnection {
    public boolean netCheck(Context context) {
        return Master_vpn_UtilityActivity.isOnline(context);
    }
}
