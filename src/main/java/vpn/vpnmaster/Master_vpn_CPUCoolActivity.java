package vpn.vpnmaster;

import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import java.util.Locale;

/**
 * CPU cooler: the battery saver's screen showing the temperature (tenths of a degree Celsius) from
 * the same broadcast.
 */
public class Master_vpn_CPUCoolActivity extends Master_vpn_BatteryActivity_one {

    @Override
    public int Master_vpn_layout() {
        return R.layout.master_vpn_activity_cpu_cool;
    }

    @Override
    public void Master_vpn_show(Intent battery) {
        ((TextView) findViewById(R.id.Master_vpn_temperature)).setText(String.format(Locale.US, "%.1f °C",
                battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f));
    }
}
