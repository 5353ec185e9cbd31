/*
 * Walks one server choice end to end. The drawer opens the server list, a row tap opens the server
 * info screen, and back returns to the main screen. The main screen then holds the chosen server
 * in its fragment and in the shared preferences, and starts the tunnel service with that server's
 * config. The main activity is paused and stopped by hand while the list is in front and restarted
 * afterwards, as Android would.
 */
package vpn.vpnmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import vpn.vpnmaster.view.Master_vpn_MainActivity;
import vpn.vpnmaster.view.Master_vpn_MainFragment;

/**
 * Choosing a server in the list, seeing it, and connecting to it from the main screen.
 */
public class Master_vpn_ServerChoiceTest extends Master_vpn_TestHost {

    @Test
    public void tappedServerIsShownThenMadeCurrentAndConnectedOnce() throws Exception {
        ActivityController<Master_vpn_MainActivity> main = Robolectric.buildActivity(Master_vpn_MainActivity.class).setup();
        main.get().findViewById(R.id.master_vpn_dr_country).performClick();
        main.pause().stop();
        Master_vpn_country_list list = Master_vpn_follow(main.get());
        RecyclerView rows = list.findViewById(R.id.Master_vpn_serverListRv);
        // 16 rows come from the app's bundled server list, and row 0 is United States.
        assertEquals(16, rows.getAdapter().getItemCount());
        assertEquals("United States", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.countryTv)).getText().toString());
        // The row's text is read before the tap so the info screen can be checked against it.
        String row = ((TextView) rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.countryTv)).getText().toString();

        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(list.isFinishing());
        Master_vpn_ServerInfoActivity info = Master_vpn_follow(list);
        assertEquals(row, ((TextView) info.findViewById(R.id.country_name)).getText().toString());
        assertEquals("2.255.255.255", ((TextView) info.findViewById(R.id.Master_vpn_ip_address)).getText().toString());

        info.findViewById(R.id.Master_vpn_backpress).performClick();
        assertTrue(info.isFinishing());
        // Restarting the main screen is what makes the chosen server current; the chosen row is
        // Sweden.
        main.restart().start().resume();
        assertEquals("Sweden", Master_vpn_MainFragment.a_4);
        assertEquals("Sweden", new Master_vpn_SharedPreference(main.get()).Master_vpn_getServer().getMaster_vpn_country());
        // The service start recorded on resume carries the OpenVPN config of the chosen server.
        Intent tunnel = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertTrue(tunnel.getStringExtra("config").contains("remote 218.159.1.207 995"));

        main.pause().resume();
        // A second pause and resume must not start the tunnel again, so the server connects once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
