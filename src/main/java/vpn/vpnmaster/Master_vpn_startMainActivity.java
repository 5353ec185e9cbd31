/*
 * Shows live statistics for the current VPN connection and lets the user disconnect or pick
 * another country. While the activity is resumed, a local broadcast receiver listens for
 * "connectionState" intents. Each intent goes two ways: Master_vpn_setStatus mirrors the state
 * into the static button and log view of Master_vpn_MainFragment, and
 * Master_vpn_updateConnectionStatus writes the duration and byte counts into this screen's
 * TextViews. The disconnect path asks for confirmation, then stops the VPN thread, resets the
 * fragment's connect button and closes the screen. A banner ad fills llAdsview and is destroyed in
 * onDestroy.
 */
package vpn.vpnmaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import de.blinkt.openvpn.core.Master_vpn_OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;

import vpn.vpnmaster.model.Master_vpn_Server;
import vpn.vpnmaster.view.Master_vpn_CheckInternetConnection;
import vpn.vpnmaster.view.Master_vpn_MainFragment;

public class Master_vpn_startMainActivity extends AppCompatActivity {
    public Master_vpn_OpenVPNService Master_vpn_vpnService = new Master_vpn_OpenVPNService();
    public Master_vpn_SharedPreference Master_vpn_preference;
    public Master_vpn_CheckInternetConnection Master_vpn_connection;
    public Master_vpn_Server Master_vpn_Server;
    public RelativeLayout Master_vpn_RandomConnection,Master_vpn_ChooseCountry;

    public ImageView backpress,flag;
    public OpenVPNThread Master_vpn_vpnThread = new OpenVPNThread();
    /**
     * Static so the static Master_vpn_updateConnectionStatus can reach them; each onCreate
     * reassigns them to the views of the newest instance.
     */
    public static TextView log_in,log_out,time,country_name;
    public RelativeLayout logTv;

    public LinearLayout llAdsview;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_vpn_activity_start_main);
        llAdsview = findViewById(R.id.llAdsview);
        // The banner container is shown only once an ad loads and set to GONE on failure, so a
        // failed load leaves no empty space.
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
         Master_vpn_RandomConnection = findViewById(R.id.Master_vpn_RandomConnection);
         Master_vpn_ChooseCountry = findViewById(R.id.Master_vpn_ChooseCountry);
         backpress = findViewById(R.id.backpress);
         log_in = findViewById(R.id.log_in);
         log_out = findViewById(R.id.log_out);
         time = findViewById(R.id.time);
         flag = findViewById(R.id.flag);
         country_name = findViewById(R.id.country_name);

        // Both values are read from fragment statics when the screen is created and are not
        // refreshed afterwards.
        country_name.setText(Master_vpn_MainFragment.a_4);
        Master_vpn_updateCurrentServerIcon(Master_vpn_MainFragment.b);

        backpress.setOnClickListener(view -> onBackPressed());

        Master_vpn_ChooseCountry.setOnClickListener(view -> {
            startActivity(new Intent(Master_vpn_startMainActivity.this, Master_vpn_country_list.class));
            // The interstitial is requested after the country list activity has been started.
            nmbGllobalItem.showInterstialAds(this);
        });

        Master_vpn_RandomConnection.setOnClickListener(view -> Master_vpn_confirmDisconnect());

        // Runs after the listeners are set, so the stored server is read from preferences on every
        // creation.
        Master_vpn_initializeAll();
    }

    private void Master_vpn_initializeAll() {
        Master_vpn_preference = new Master_vpn_SharedPreference(this);
        Master_vpn_Server = Master_vpn_preference.Master_vpn_getServer();
        Master_vpn_connection = new Master_vpn_CheckInternetConnection();
    }

    @Override
    public void onPause(){
        // Paired with the registration in onResume, so broadcasts reach this screen only between
        // resume and pause.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(Master_vpn_broadcastReceiver);
        super.onPause();
    }

    @Override
    public void onResume(){
        // Expected extras are "state", "duration", "lastPacketReceive", "byteIn" and "byteOut".
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(Master_vpn_broadcastReceiver, new IntentFilter("connectionState"));
        super.onResume();
    }

    public BroadcastReceiver Master_vpn_broadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // A separate try block, so a failure in status handling, such as a null fragment
            // binding, still lets the statistics below update.
            try {
                Master_vpn_setStatus(intent.getStringExtra("state"));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                String duration = intent.getStringExtra("duration");
                String lastPacketReceive = intent.getStringExtra("lastPacketReceive");
                String byteIn = intent.getStringExtra("byteIn");
                String byteOut = intent.getStringExtra("byteOut");
                // Missing extras get defaults: duration becomes "00:00:00" and the byte counts
                // become a single space, which blanks those TextViews instead of passing null.
                if (duration == null) {
                    duration = "00:00:00";
                }
                if (lastPacketReceive == null) {
                    lastPacketReceive = "0";
                }
                if (byteIn == null) {
                    byteIn = " ";
                }
                if (byteOut == null) {
                    byteOut = " ";
                }
                Master_vpn_updateConnectionStatus(duration, lastPacketReceive, byteIn, byteOut);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };



    /**
     * Only duration, byteIn and byteOut reach the screen; for example ("00:01:05", "0", "1.2 kB",
     * " ") sets time to 00:01:05 and clears log_out.
     */
    public static void Master_vpn_updateConnectionStatus(String duration, String lastPacketReceive, String byteIn, String byteOut) {

        log_in.setText(byteIn);
        log_out.setText(byteOut);
        time.setText(duration);

    }

    /**
     * Yes stops the VPN and closes this screen; No only dismisses the dialog.
     */
    public void Master_vpn_confirmDisconnect(){
        AlertDialog.Builder builder = new AlertDialog.Builder(Master_vpn_startMainActivity.this);
        builder.setMessage(getString(R.string.connection_close_confirm));
        String bQuit = getString(R.string.yes);
        DialogInterface.OnClickListener yes = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                    Master_vpn_stopVpn();

                    // The fragment's button and animation are reset whether Master_vpn_stopVpn
                    // returned true or false.
                    Master_vpn_MainFragment.connect_btn.setImageResource(R.drawable.connect_btn);
                    Master_vpn_MainFragment.connect_lottie.setVisibility(View.GONE);
                    finish();
            }
        };
        builder.setPositiveButton(bQuit, yes);
        String bContinue = getString(R.string.no);
        DialogInterface.OnClickListener no = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        };
        builder.setNegativeButton(bContinue, no);
        builder.create().show();
    }


    /**
     * Maps the state string to a code from 0 to 5; an unknown state becomes 65535, which matches
     * no branch, and a null state skips everything. For example "AUTH" gives 3, which sets the log
     * text to "server authenticating!!" and leaves the button unchanged.
     */
    public void Master_vpn_setStatus(String connectionState) {
        char c2 = 0;
        if (connectionState != null) {
            switch (connectionState) {
                case "DISCONNECTED":
                    c2 = 0;
                    break;
                case "CONNECTED":
                    c2 = 1;
                    break;
                case "WAIT":
                    c2 = 2;
                    break;
                case "AUTH":
                    c2 = 3;
                    break;
                case "RECONNECTING":
                    c2 = 4;
                    break;
                case "NONETWORK":
                    c2 = 5;
                    break;
                default:
                    c2 = (char) 65535;
                    break;
            }
            // DISCONNECTED resets the button to its connect label, clears the start flag and
            // empties the log text.
            if (c2 == 0) {
                Master_vpn_status("connect");
                Master_vpn_MainFragment.Master_vpn_vpnStart = false;
                Master_vpn_OpenVPNService.Q4();

                Master_vpn_MainFragment.Master_vpn_binding.logtv.setText("");
                Log.d("Connectserver","connect");
            } else if (c2 == 1) {
                Master_vpn_MainFragment.Master_vpn_vpnStart = true;
                Master_vpn_status("connected");

                Master_vpn_MainFragment.Master_vpn_binding.logtv.setText("");

                // Runs on every CONNECTED broadcast received while this screen is resumed.
                Intent intent = new Intent(this, Master_vpn_startMainActivity.class);
                startActivity(intent);

                Log.d("Connectserver","connected");
            } else if (c2 == 2) {

                Master_vpn_MainFragment.Master_vpn_binding.logtv.setText("waiting for server connection!!");

                Log.d("Connectserver","waiting for server connection!!");

            } else if (c2 == 3) {
                Master_vpn_MainFragment.Master_vpn_binding.logtv.setText("server authenticating!!");

                Log.d("Connectserver","server authenticating!!");
            } else if (c2 == 4) {
                // RECONNECTING shows the connecting label, while WAIT and AUTH change only the log
                // text.
                Master_vpn_status("connecting");
                Master_vpn_MainFragment.Master_vpn_binding.logtv.setText("Reconnecting...");
                Log.d("Connectserver","connecting");
            } else if (c2 == 5) {
                // NONETWORK shows a toast and log text but leaves the button as it was.
                Toast.makeText(this, "Try Different Server", Toast.LENGTH_SHORT).show();
                Master_vpn_MainFragment.Master_vpn_binding.logtv.setText("No network connection");
                Log.d("Connectserver","No network connection");
            }
        }
    }


    /**
     * connect, connecting and connected change only the button text and keep whatever background
     * was last set; the other statuses also set a background. An unmatched status changes nothing,
     * and a null status throws at equals.
     */
    public void Master_vpn_status(String status){

            Log.d("check", "" + status);
            if (status.equals("connect")) {
                Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setText(getString(R.string.connect));
            } else if (status.equals("connecting")) {
                Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setText(getString(R.string.connecting));
            } else if (status.equals("connected")) {
                Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setText("connected");
            } else if (status.equals("tryDifferentServer")) {
                Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setBackgroundResource(R.drawable.button_connected);
                Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setText("Try Different\nServer");
            } else if (status.equals("loading")) {
                Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setBackgroundResource(R.drawable.button);
                Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setText("Loading Server..");
            } else if (status.equals("invalidDevice")) {
                Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setBackgroundResource(R.drawable.button_connected);
                Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setText("Invalid Device");
            } else if (status.equals("authenticationCheck")) {
                Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setBackgroundResource(R.drawable.button_connecting);
                Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setText("Authentication \n Checking...");
            }


    }

    /**
     * If OpenVPNThread.stop throws, the button and the start flag stay as they were and false is
     * returned.
     */
    public boolean Master_vpn_stopVpn() {
        try {
            OpenVPNThread.stop();
            Master_vpn_status("connect");
            Master_vpn_MainFragment.Master_vpn_vpnStart = false;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void Master_vpn_updateCurrentServerIcon(String url) {
        // Glide.with(this) ties the request to this activity's lifecycle, so the load is dropped
        // when the activity is destroyed.
        Glide.with(this).load(url).into(flag);
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void onDestroy() {
        super.onDestroy();

        // The ad helper is called only when the container was found in the layout.
        LinearLayout linearLayout = llAdsview;
        if (linearLayout != null) {
            nmbGllobalItem.destroyAdaptive(linearLayout);
        }
    }
}
