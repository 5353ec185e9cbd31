/*
 * Builds Master_vpn_MainActivity under Robolectric, which creates Master_vpn_MainFragment and
 * fills its static fields. The tests then drive the fragment's button and the connection-state
 * broadcasts, and check the fragment's fields, the started services and the started activities.
 * Robolectric only records the service start that the button makes, so tests that go on to a
 * connection call Master_vpn_startService after it. Because the fragment's fields are static, each
 * test reads whatever its own Master_vpn_main call just created.
 */
package vpn.vpnmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.blinkt.openvpn.core.Master_vpn_OpenVPNService;
import vpn.vpnmaster.view.Master_vpn_MainActivity;
import vpn.vpnmaster.view.Master_vpn_MainFragment;

/**
 * Connecting from the main screen, and the connection screen that disconnects.
 */
public class Master_vpn_ConnectTest extends Master_vpn_TestHost {

    private Master_vpn_MainActivity Master_vpn_main() {
        // setup() runs create, start and resume, so the fragment's receiver is registered by the
        // time the helper returns.
        return Robolectric.buildActivity(Master_vpn_MainActivity.class).setup().get();
    }

    @Test
    public void connectButtonConnectsAndOpensTheConnectionScreen() throws Exception {
        Master_vpn_MainActivity main = Master_vpn_main();
        Master_vpn_MainFragment.connect_btn.performClick();
        assertEquals(View.VISIBLE, Master_vpn_MainFragment.connect_lottie.getVisibility());
        assertEquals("Connecting…", Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.getText().toString());
        // peekNextStartedService reads the intent without removing it from the recorded starts.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        // Checks that the asset's text and the server's user name arrived as the extras that
        // Master_vpn_prepareVpn sets.
        assertTrue(started.getStringExtra("config").contains("remote 100.255.255.255 1194"));
        assertEquals("freeopenvpn", started.getStringExtra("username"));

        Master_vpn_startService();
        Master_vpn_idle(10);
        // The assertions expect WAIT after 10, AUTH after a further 500 and CONNECTED after
        // another 500, each shown as Master_vpn_setStatus maps it.
        assertEquals("waiting for server connection!!", Master_vpn_MainFragment.Master_vpn_binding.logtv.getText().toString());
        Master_vpn_idle(500);
        assertEquals("server authenticating!!", Master_vpn_MainFragment.Master_vpn_binding.logtv.getText().toString());
        Master_vpn_idle(500);
        assertTrue(Master_vpn_MainFragment.Master_vpn_vpnStart);
        assertEquals("connected", Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.getText().toString());
        // CONNECTED made the fragment start the connection screen through its host activity.
        assertEquals(Master_vpn_startMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void connectionScreenShowsTheTunnelAndDisconnectsOnYes() throws Exception {
        Master_vpn_main();
        Master_vpn_MainFragment.connect_btn.performClick();
        Master_vpn_startService();
        Master_vpn_idle(1000);
        // The connection screen is built only after CONNECTED, and its timer must show two seconds
        // after 2000 of idling.
        Master_vpn_startMainActivity screen = Robolectric.buildActivity(Master_vpn_startMainActivity.class).setup().get();
        assertEquals("United States", Master_vpn_startMainActivity.country_name.getText().toString());
        Master_vpn_idle(2000);
        assertEquals("00:00:02", Master_vpn_startMainActivity.time.getText().toString());
        assertEquals("0 B", Master_vpn_startMainActivity.log_in.getText().toString());

        // Disconnecting asks first. The negative button keeps the screen and the service; the
        // positive one finishes the screen, stops the service and resets the fragment's flag,
        // animation and label.
        screen.findViewById(R.id.Master_vpn_RandomConnection).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Master_vpn_idle(10);
        assertFalse(screen.isFinishing());
        assertTrue(Master_vpn_OpenVPNService.running != null);

        screen.findViewById(R.id.Master_vpn_RandomConnection).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Master_vpn_idle(10);
        assertTrue(screen.isFinishing());
        assertNull(Master_vpn_OpenVPNService.running);
        assertFalse(Master_vpn_MainFragment.Master_vpn_vpnStart);
        assertEquals(View.GONE, Master_vpn_MainFragment.connect_lottie.getVisibility());
        assertEquals("Connect", Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.getText().toString());
    }

    @Test
    public void connectionScreenMapsEveryStateAndFillsMissingFigures() {
        Master_vpn_main();
        Master_vpn_startMainActivity screen = Robolectric.buildActivity(Master_vpn_startMainActivity.class).setup().get();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(screen);
        // Each pair is a state and the log line that Master_vpn_setStatus writes for it, with
        // DISCONNECTED clearing the line. The toast, the label and the screen's reset timer and
        // byte count are checked after the whole sequence.
        String[][] states = {{"WAIT", "waiting for server connection!!"}, {"AUTH", "server authenticating!!"},
                {"RECONNECTING", "Reconnecting..."}, {"NONETWORK", "No network connection"}, {"DISCONNECTED", ""}};
        for (String[] state : states) {
            broadcasts.sendBroadcast(new Intent("connectionState").putExtra("state", state[0]));
            Master_vpn_idle(10);
            assertEquals(state[1], Master_vpn_MainFragment.Master_vpn_binding.logtv.getText().toString());
        }
        assertEquals("Try Different Server", ShadowToast.getTextOfLatestToast());
        assertEquals("Connect", Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.getText().toString());
        assertEquals("00:00:00", Master_vpn_startMainActivity.time.getText().toString());
        assertEquals(" ", Master_vpn_startMainActivity.log_in.getText().toString());

        // A CONNECTED broadcast alone, with no service running, still sets the flag and opens the
        // connection screen.
        broadcasts.sendBroadcast(new Intent("connectionState").putExtra("state", "CONNECTED"));
        Master_vpn_idle(10);
        assertTrue(Master_vpn_MainFragment.Master_vpn_vpnStart);
        assertEquals(Master_vpn_startMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void configWithoutRemoteLineReportsNoNetwork() {
        Master_vpn_main();
        // The config has no remote line, and the command is started with flags 0 and start id 1.
        // The service must then report NONETWORK, which leaves the flag false.
        Robolectric.buildService(Master_vpn_OpenVPNService.class,
                new Intent().putExtra("config", "client\ndev tun\n")).create().startCommand(0, 1);
        Master_vpn_idle(1000);
        assertEquals("No network connection", Master_vpn_MainFragment.Master_vpn_binding.logtv.getText().toString());
        assertFalse(Master_vpn_MainFragment.Master_vpn_vpnStart);
    }

    @Test
    public void offlineConnectStartsNothing() {
        Master_vpn_main();
        // When offline, the press shows the toast and records no service start.
        Master_vpn_offline();
        Master_vpn_MainFragment.connect_btn.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals("you have no internet connection !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pressWhileConnectedDisconnects() {
        Master_vpn_main();
        Master_vpn_MainFragment.connect_btn.performClick();
        Master_vpn_startService();
        Master_vpn_idle(1000);
        // A second press while Master_vpn_vpnStart is true takes the button's stop branch.
        Master_vpn_MainFragment.connect_btn.performClick();
        Master_vpn_idle(10);
        assertNull(Master_vpn_OpenVPNService.running);
        assertFalse(Master_vpn_MainFragment.Master_vpn_vpnStart);
        assertEquals("Connect", Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.getText().toString());
    }

    @Test
    public void fragmentButtonsOpenTheDrawerTheListAndTheTools() {
        Master_vpn_MainActivity main = Master_vpn_main();
        // This is a one-element array so the listener can write to it; -1 means no state change
        // yet. Opening the drawer reports STATE_SETTLING because the drawer animates.
        int[] drawer = {-1};
        Master_vpn_MainActivity.Master_vpn_drawerlayout1.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener() {
            public void onDrawerStateChanged(int newState) {
                drawer[0] = newState;
            }
        });
        Master_vpn_MainFragment.Master_vpn_binding.MasterVpnNavbarLeft.performClick();
        assertEquals(androidx.drawerlayout.widget.DrawerLayout.STATE_SETTLING, drawer[0]);
        View[] buttons = {Master_vpn_MainFragment.Master_vpn_binding.MasterVpnNavbarRight, Master_vpn_MainFragment.Master_vpn_binding.SpeedBooster,
                Master_vpn_MainFragment.Master_vpn_binding.batterySaver, Master_vpn_MainFragment.Master_vpn_binding.cpuCooling};
        Class<?>[] screens = {Master_vpn_country_list.class, Master_vpn_SpeedBoostActivity.class, Master_vpn_BatteryActivity_one.class, Master_vpn_CPUCoolActivity.class};
        // getNextStartedActivity removes each intent it returns, so each check sees only the
        // screen its own button just started, in the order the buttons are listed.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
