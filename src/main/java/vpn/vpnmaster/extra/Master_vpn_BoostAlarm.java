package vpn.vpnmaster.extra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Set by the speed booster 100 s after a boost: sets "booster" in "user_prefs" back to "1", so
 * that optimize can run again.
 */
public class Master_vpn_BoostAlarm extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("booster", "1").commit();
    }
}
