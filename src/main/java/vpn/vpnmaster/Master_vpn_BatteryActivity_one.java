/*
 * Shows battery figures from the system's battery-changed broadcast above an adaptive banner.
 * onCreate sets the layout that Master_vpn_layout names, loads the banner and registers the
 * receiver, which hands every delivery to Master_vpn_show; onDestroy undoes both. Subclasses swap
 * the layout and Master_vpn_show to show other figures from the same broadcast.
 */
package vpn.vpnmaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Battery saver: the battery level and whether it is charging, from the system's battery
 * broadcast.
 */
public class Master_vpn_BatteryActivity_one extends AppCompatActivity {
    public LinearLayout llAdsview;

    public BroadcastReceiver Master_vpn_batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Master_vpn_show(intent);
        }
    };

    /**
     * The layout must hold llAdsview, the back button and every id that Master_vpn_show looks up.
     */
    public int Master_vpn_layout() {
        return R.layout.master_vpn_activity_battery;
    }

    public void Master_vpn_show(Intent battery) {
        // The percentage is level times 100 over scale in integer math, multiplied first so it is
        // not truncated to 0: level 45 of scale 50 gives 4500 / 50 = 90%. FULL counts as charging.
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        ((TextView) findViewById(R.id.Master_vpn_battery_level)).setText(battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
                / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100) + "%");
        ((TextView) findViewById(R.id.Master_vpn_battery_charging)).setText(status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL ? "Charging" : "Not charging");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Master_vpn_layout());
        llAdsview = findViewById(R.id.llAdsview);
        nmbGllobalItem.AdmobAdaptiveBanner(this, llAdsview, new nmbGllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                llAdsview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFail() {
                llAdsview.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.Master_vpn_backpress).setOnClickListener(v -> finish());
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the latest state at once and
        // the figures appear without waiting for a change; it comes last because Master_vpn_show
        // needs the content view.
        registerReceiver(Master_vpn_batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(Master_vpn_batteryReceiver);
        nmbGllobalItem.destroyAdaptive(llAdsview);
        super.onDestroy();
    }
}
