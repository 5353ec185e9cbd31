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

import java.util.Locale;

/**
 * CPU cooler: the temperature (tenths of a degree Celsius) from the system's battery broadcast.
 */
public class Master_vpn_CPUCoolActivity extends AppCompatActivity {
    public LinearLayout llAdsview;
    public TextView Master_vpn_temperature;

    public BroadcastReceiver Master_vpn_batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Master_vpn_temperature.setText(String.format(Locale.US, "%.1f °C",
                    intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_vpn_activity_cpu_cool);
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
        Master_vpn_temperature = findViewById(R.id.Master_vpn_temperature);
        registerReceiver(Master_vpn_batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(Master_vpn_batteryReceiver);
        nmbGllobalItem.destroyAdaptive(llAdsview);
        super.onDestroy();
    }
}
