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
    public TextView Master_vpn_level;
    public TextView Master_vpn_charging;

    public BroadcastReceiver Master_vpn_batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            Master_vpn_level.setText(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
                    / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100) + "%");
            Master_vpn_charging.setText(status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL ? "Charging" : "Not charging");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_vpn_activity_battery);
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
        Master_vpn_level = findViewById(R.id.Master_vpn_battery_level);
        Master_vpn_charging = findViewById(R.id.Master_vpn_battery_charging);
        registerReceiver(Master_vpn_batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(Master_vpn_batteryReceiver);
        nmbGllobalItem.destroyAdaptive(llAdsview);
        super.onDestroy();
    }
}
