/*
 * Checks the speed booster, battery saver and CPU cooler screens. The booster test traces what a
 * press writes to the user_prefs preferences ("booster" and "value"), the alarm it schedules and
 * what firing that alarm resets. The memory test works out the expected unit from the host's own
 * /proc/meminfo. The battery and cooler screens read a sticky battery broadcast that is sent
 * before they start.
 */
package vpn.vpnmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The speed booster, the battery saver and the CPU cooler.
 */
public class Master_vpn_ToolsTest extends Master_vpn_TestHost {

    /**
     * Reads the text of the TextView with the given id.
     */
    private static String Master_vpn_text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void speedBoosterOptimizesOnceUntilTheAlarmResetsIt() throws Exception {
        Master_vpn_SpeedBoostActivity boost = Robolectric.buildActivity(Master_vpn_SpeedBoostActivity.class).setup().get();
        assertEquals(boost.getTotalRAM(), Master_vpn_text(boost, R.id.Master_vpn_totalram));
        // After 3000 ms the centre label shows a value in MB.
        Master_vpn_idle(3000);
        assertTrue(Master_vpn_text(boost, R.id.Master_vpn_centree).endsWith(" MB"));

        // optimizebutton is a static field of the activity. Pressing it sets booster to "0" at
        // once.
        Master_vpn_SpeedBoostActivity.optimizebutton.performClick();
        SharedPreferences prefs = boost.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        assertEquals("0", prefs.getString("booster", "1"));
        // After 5100 ms the shown value has been saved and a reset alarm is scheduled.
        Master_vpn_idle(5100);
        assertEquals(Master_vpn_text(boost, R.id.Master_vpn_centree), prefs.getString("value", null));
        AlarmManager alarms = boost.getSystemService(AlarmManager.class);
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());

        Master_vpn_idle(1000);
        Master_vpn_SpeedBoostActivity.optimizebutton.performClick();
        // A second press before the reset only toasts, which makes two toasts in all so far.
        assertTrue(ShadowToast.showedToast("Phone Is Aleady Optimized"));
        assertEquals(2, ShadowToast.shownToastCount());

        // Sending the alarm's PendingIntent stands in for the alarm going off, and it sets booster
        // back to "1".
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        Master_vpn_idle(10);
        assertEquals("1", prefs.getString("booster", "0"));
    }

    @Test
    public void totalMemoryIsTheFirstMeminfoLineInTheLargestUnitAboveOne() throws Exception {
        String line = Files.readAllLines(Paths.get("/proc/meminfo")).get(0);
        // All non-digits are stripped, so "MemTotal: 16318504 kB" gives 16318504. That divided by
        // 1048576 is about 15.56, which is above 1, so the unit is GB. The test reads the host's
        // file, so it needs a host that has /proc/meminfo.
        double kb = Double.parseDouble(line.replaceAll("\\D", ""));
        String expected = kb / 1073741824.0 > 1 ? "TB" : kb / 1048576.0 > 1 ? "GB" : kb / 1024.0 > 1 ? "MB" : "KB";
        Master_vpn_SpeedBoostActivity boost = Robolectric.buildActivity(Master_vpn_SpeedBoostActivity.class).setup().get();
        // The expected form is a number with at most two decimals, a space and the unit, such as
        // "15.56 GB".
        assertTrue(boost.getTotalRAM().matches("\\d+(\\.\\d{1,2})? " + expected));
    }

    @Test
    public void introDialogShowsUntilOneOfItsButtonsIsPressed() {
        Robolectric.buildActivity(Master_vpn_SpeedBoostActivity.class).setup();
        AlertDialog intro = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        intro.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Master_vpn_idle(10);
        Dialog before = ShadowDialog.getLatestDialog();
        // A second launch after a button press must show no new dialog, so the latest dialog stays
        // the old one.
        Robolectric.buildActivity(Master_vpn_SpeedBoostActivity.class).setup();
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void batterySaverAndCpuCoolerReadTheBatteryBroadcast() {
        // A sticky broadcast stays delivered, so screens that register for it later still read it.
        // Level 45 of scale 100 gives "45%", and a temperature of 312 in tenths of a degree gives
        // "31.2 °C".
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312));
        Master_vpn_BatteryActivity_one battery = Robolectric.buildActivity(Master_vpn_BatteryActivity_one.class).setup().get();
        Master_vpn_idle(10);
        assertEquals("45%", Master_vpn_text(battery, R.id.Master_vpn_battery_level));
        assertEquals("Charging", Master_vpn_text(battery, R.id.Master_vpn_battery_charging));
        Master_vpn_CPUCoolActivity cpu = Robolectric.buildActivity(Master_vpn_CPUCoolActivity.class).setup().get();
        Master_vpn_idle(10);
        assertEquals("31.2 °C", Master_vpn_text(cpu, R.id.Master_vpn_temperature));

        // Back on the battery screen finishes only that screen, not the cooler.
        battery.findViewById(R.id.Master_vpn_backpress).performClick();
        assertTrue(battery.isFinishing());
        assertFalse(cpu.isFinishing());
    }
}
