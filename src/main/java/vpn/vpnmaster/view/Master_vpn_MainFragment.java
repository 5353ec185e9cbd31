/*
 * Runs the connect button. A press while Master_vpn_vpnStart is false reads the current server's
 * config from the app's assets and starts Master_vpn_OpenVPNService with it; a press while it is
 * true stops the tunnel through Master_vpn_ServerListRVAdapter. The service's progress comes back
 * as local broadcasts on the action connectionState, which Master_vpn_setStatus turns into the
 * flag, the animation, the adapter status and the log line. That receiver is registered only
 * between onResume and onPause. The current server comes from Master_vpn_SharedPreference when the
 * view is made, and it changes through newServer, which saves it before reconnecting.
 */
package vpn.vpnmaster.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import de.blinkt.openvpn.core.Master_vpn_OpenVPNService;
import vpn.vpnmaster.Master_vpn_BatteryActivity_one;
import vpn.vpnmaster.Master_vpn_CPUCoolActivity;
import vpn.vpnmaster.Master_vpn_SharedPreference;
import vpn.vpnmaster.Master_vpn_SpeedBoostActivity;
import vpn.vpnmaster.Master_vpn_country_list;
import vpn.vpnmaster.Master_vpn_startMainActivity;
import vpn.vpnmaster.R;
import vpn.vpnmaster.adapter.Master_vpn_ServerListRVAdapter;
import vpn.vpnmaster.databinding.FragmentMainBinding;
import vpn.vpnmaster.interfaces.Master_vpn_ChangeServer;
import vpn.vpnmaster.model.Master_vpn_Server;

/**
 * The main screen's fragment: the connect button and the shortcuts. The binding, the button, the
 * lottie, the started flag and the current server's country (a_4) and flag URL (b) are static, so
 * the connection screen and the server list reach them.
 */
public class Master_vpn_MainFragment extends Fragment implements Master_vpn_ChangeServer {
    /**
     * Each onCreateView overwrites these four fields, so they refer to the most recently created
     * view of this fragment.
     */
    public static FragmentMainBinding Master_vpn_binding;
    public static ImageView connect_btn;
    public static LottieAnimationView connect_lottie;
    /**
     * This becomes true only on a CONNECTED broadcast. While connecting it is still false, so a
     * press then calls Master_vpn_prepareVpn again instead of stopping.
     */
    public static boolean Master_vpn_vpnStart;
    public static String a_4;
    public static String b;

    public Master_vpn_Server Master_vpn_server;
    public Master_vpn_SharedPreference Master_vpn_preference;
    public Master_vpn_CheckInternetConnection Master_vpn_connection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        Master_vpn_binding = FragmentMainBinding.inflate(inflater, container, false);
        connect_btn = Master_vpn_binding.connectBtn;
        connect_lottie = Master_vpn_binding.connectLottie;
        Master_vpn_preference = new Master_vpn_SharedPreference(requireContext());
        Master_vpn_connection = new Master_vpn_CheckInternetConnection();
        // This sets Master_vpn_server before any listener is wired, since Master_vpn_prepareVpn
        // reads it on the first press.
        Master_vpn_showServer(Master_vpn_preference.Master_vpn_getServer());

        connect_btn.setOnClickListener(v -> {
            if (Master_vpn_vpnStart) {
                // The flag and the animation are reset here at once instead of waiting for the
                // DISCONNECTED broadcast.
                Master_vpn_ServerListRVAdapter.stopVpn();
                Master_vpn_vpnStart = false;
                connect_lottie.setVisibility(View.GONE);
            } else {
                Master_vpn_prepareVpn();
            }
        });
        Master_vpn_binding.MasterVpnNavbarLeft.setOnClickListener(v -> Master_vpn_MainActivity.Master_vpn_openSideNavigation());
        Master_vpn_binding.MasterVpnNavbarRight.setOnClickListener(v -> startActivity(new Intent(getActivity(), Master_vpn_country_list.class)));
        Master_vpn_binding.SpeedBooster.setOnClickListener(v -> startActivity(new Intent(getActivity(), Master_vpn_SpeedBoostActivity.class)));
        Master_vpn_binding.batterySaver.setOnClickListener(v -> startActivity(new Intent(getActivity(), Master_vpn_BatteryActivity_one.class)));
        Master_vpn_binding.cpuCooling.setOnClickListener(v -> startActivity(new Intent(getActivity(), Master_vpn_CPUCoolActivity.class)));
        return Master_vpn_binding.getRoot();
    }

    public void Master_vpn_showServer(Master_vpn_Server server) {
        Master_vpn_server = server;
        a_4 = server.getMaster_vpn_country();
        b = server.getMaster_vpn_flagUrl();
    }

    /**
     * Starts the tunnel on the current server with its .ovpn file from the assets and its
     * credentials; offline it starts nothing and says so.
     */
    public void Master_vpn_prepareVpn() {
        // The network is checked before the asset is opened, so when offline nothing is read or
        // started.
        if (!Master_vpn_connection.netCheck(requireContext())) {
            Toast.makeText(getActivity(), "you have no internet connection !!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The server's ovpn field is an asset path. Try-with-resources closes the stream, and a
        // missing asset throws the IOException handled below.
        try (InputStream Master_vpn_conf = requireContext().getAssets().open(Master_vpn_server.getMaster_vpn_ovpn())) {
            ByteArrayOutputStream Master_vpn_config = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end, which stops the loop; a 10,000-byte file arrives as
            // 4096, 4096 and 1808 bytes.
            for (int n; (n = Master_vpn_conf.read(buffer)) > 0; ) {
                Master_vpn_config.write(buffer, 0, n);
            }
            // The whole config travels as a UTF-8 string extra with the credentials; the service's
            // answer arrives later through the broadcast receiver.
            requireContext().startService(new Intent(getActivity(), Master_vpn_OpenVPNService.class)
                    .putExtra("config", Master_vpn_config.toString("UTF-8"))
                    .putExtra("username", Master_vpn_server.getMaster_vpn_ovpnUserName())
                    .putExtra("password", Master_vpn_server.getMaster_vpn_ovpnUserPassword()));
            // The animation stays visible until DISCONNECTED, CONNECTED, NONETWORK or a stop press
            // hides it.
            connect_lottie.setVisibility(View.VISIBLE);
            connect_lottie.playAnimation();
            Master_vpn_ServerListRVAdapter.status("connecting");
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Server config not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Makes the given server current, shows it and connects to it, stopping a running connection
     * first.
     */
    @Override
    public void newServer(Master_vpn_Server ovpnServer) {
        // The server is saved first so the next Master_vpn_getServer, for example when the view is
        // recreated, returns it.
        Master_vpn_preference.Master_vpn_saveServer(ovpnServer);
        Master_vpn_showServer(ovpnServer);
        // Any running tunnel is stopped before the new one starts, and the flag is cleared so the
        // button's next press connects instead of stopping.
        Master_vpn_ServerListRVAdapter.stopVpn();
        Master_vpn_vpnStart = false;
        Master_vpn_prepareVpn();
    }

    public BroadcastReceiver Master_vpn_broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Master_vpn_setStatus(intent.getStringExtra("state"));
        }
    };

    /**
     * Shows the tunnel's state on the button and the log line; CONNECTED opens the connection
     * screen. Other strings, and a missing state, change nothing.
     */
    public void Master_vpn_setStatus(String connectionState) {
        // A broadcast without the state extra gives null, which would make the string switch
        // throw.
        if (connectionState == null) {
            return;
        }
        switch (connectionState) {
            case "DISCONNECTED":
                Master_vpn_vpnStart = false;
                Master_vpn_ServerListRVAdapter.status("connect");
                connect_lottie.setVisibility(View.GONE);
                Master_vpn_binding.logtv.setText("");
                break;
            case "CONNECTED":
                Master_vpn_vpnStart = true;
                Master_vpn_ServerListRVAdapter.status("connected");
                connect_lottie.setVisibility(View.GONE);
                Master_vpn_binding.logtv.setText("");
                // Each CONNECTED broadcast received while resumed opens a new connection screen.
                startActivity(new Intent(getActivity(), Master_vpn_startMainActivity.class));
                break;
            case "WAIT":
                Master_vpn_binding.logtv.setText("waiting for server connection!!");
                break;
            case "AUTH":
                Master_vpn_binding.logtv.setText("server authenticating!!");
                break;
            // RECONNECTING and NONETWORK leave Master_vpn_vpnStart unchanged.
            case "RECONNECTING":
                Master_vpn_ServerListRVAdapter.status("connecting");
                Master_vpn_binding.logtv.setText("Reconnecting...");
                break;
            case "NONETWORK":
                connect_lottie.setVisibility(View.GONE);
                Master_vpn_binding.logtv.setText("No network connection");
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A LocalBroadcastManager receiver hears only broadcasts sent in this process, and only
        // while the fragment is resumed; states sent while it is paused are lost.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(Master_vpn_broadcastReceiver, new IntentFilter("connectionState"));
    }

    @Override
    public void onPause() {
        // The receiver is unregistered before super.onPause, pairing each registration made in
        // onResume.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(Master_vpn_broadcastReceiver);
        super.onPause();
    }
}
