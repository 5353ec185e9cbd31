/*
 * Runs the app's main screen, a fullscreen activity with a banner ad, a navigation drawer and one
 * fragment that receives server choices. The drawer items launch other screens, share or rate the
 * app, or open the policy page. onCreate builds the fixed server list and the fragment, then
 * commits the fragment through a transaction begun in the constructor. The fragment is also held
 * as a Master_vpn_ChangeServer, and onResume hands it the list entry at adaptervalue when the
 * static flags allow it. Back never leaves directly and always goes through a confirmation dialog.
 */
package vpn.vpnmaster.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import vpn.vpnmaster.Master_vpn_BatteryActivity_one;
import vpn.vpnmaster.Master_vpn_CPUCoolActivity;
import vpn.vpnmaster.Master_vpn_SpeedBoostActivity;
import vpn.vpnmaster.Master_vpn_Utils1;
import vpn.vpnmaster.Master_vpn_country_list;
import vpn.vpnmaster.Master_vpn_splashActivity;
import vpn.vpnmaster.R;
import vpn.vpnmaster.interfaces.Master_vpn_ChangeServer;
import vpn.vpnmaster.interfaces.Master_vpn_NavItemClickListener;
import vpn.vpnmaster.model.Master_vpn_Server;
import vpn.vpnmaster.nmbGllobalItem;

public class Master_vpn_MainActivity extends AppCompatActivity implements Master_vpn_NavItemClickListener {

    /**
     * When true, the next onResume that passes the splash-flag check sends the server at
     * adaptervalue to the fragment and then resets this to false.
     */
    public static boolean Master_vpn_posi1;
    public Fragment Master_vpn_fragment;
    public FragmentTransaction Master_vpn_transaction;
    public LinearLayout llAdsview;
    /**
     * Filled by getServerList in initializeAll and indexed by adaptervalue in onResume, so the
     * list order decides what each index means.
     */
    public ArrayList<Master_vpn_Server> Master_vpn_ServerLists;
    /**
     * The same object as Master_vpn_fragment, seen through the server-change interface.
     */
    public Master_vpn_ChangeServer Master_vpn_IOvpnChangeServer;
    /**
     * Assigned near the end of onCreate, yet the drawer item handlers use it; that works because
     * their clicks are only delivered after onCreate returns.
     */
    public static DrawerLayout Master_vpn_drawerlayout;
    /**
     * Bound to the same layout id as Master_vpn_drawerlayout; the toolbar toggle and
     * Master_vpn_openSideNavigation use this reference.
     */
    public static DrawerLayout Master_vpn_drawerlayout1;

    public NavigationView Master_vpn_navigationView;
    /**
     * Index into Master_vpn_ServerLists read by onResume; it must be 0 to 15 for the sixteen
     * entries getServerList builds, so 2 selects Sweden.
     */
    public static int adaptervalue;


    /**
     * Begins the fragment transaction that onCreate later fills with a replace and commits.
     */
    public Master_vpn_MainActivity() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        this.Master_vpn_transaction = supportFragmentManager.beginTransaction();

    }



    /**
     * Must run before onCreate commits the transaction, since the commit uses Master_vpn_fragment.
     * Master_vpn_MainFragment has to implement Master_vpn_ChangeServer, or the cast throws
     * ClassCastException.
     */
    private void initializeAll() {
        Master_vpn_fragment = new Master_vpn_MainFragment();
        Master_vpn_ServerLists = getServerList();
        Master_vpn_IOvpnChangeServer = (Master_vpn_ChangeServer) Master_vpn_fragment;
    }

    /**
     * Confirmation shown on back. It is not cancelable, so back or a touch outside cannot dismiss
     * it and only its two buttons close it.
     */
    private void Master_vpn_exitdialog() {
        final Dialog Master_vpn_d = new Dialog(this);
        Master_vpn_d.setContentView(R.layout.master_vpn_alert_dialogue_layout);
        Master_vpn_d.setCancelable(false);
        Button Master_vpn_yes = Master_vpn_d.findViewById(R.id.vp_tvYes);
        Button Master_vpn_no = Master_vpn_d.findViewById(R.id.vp_tvNo);
        Master_vpn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes finishes this activity and every activity below it in the same task
                // affinity, closing the app's stack.
                finish();
                finishAffinity();
            }
        });
        Master_vpn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Master_vpn_d.dismiss();
            }
        });
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        Master_vpn_d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Master_vpn_d.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.master_vpn_activity_main);
        Log.d("practice", "oncrete");
        llAdsview = findViewById(R.id.llAdsview);
        // The banner container is shown once an ad loads, and a failed load sets it to GONE so it
        // takes no space.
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

        initializeAll();
        // Interstitials are held in static fields, so a recreated activity loads each one only if
        // none is held yet.
        if (nmbGllobalItem.dAdnobInterstitialAd2 == null) {
            nmbGllobalItem.admobInterstitialAds2(Master_vpn_MainActivity.this);
        }
        if (nmbGllobalItem.dAdnobInterstitialAd3 == null) {
            nmbGllobalItem.admobInterstitialAds3(Master_vpn_MainActivity.this);
        }

        Toolbar Master_vpn_toolbar= findViewById(R.id.Master_vpn_toolbar);
        Master_vpn_navigationView = (NavigationView) findViewById(R.id.Master_vpn_nav_view);
        Master_vpn_drawerlayout1 = (DrawerLayout) findViewById(R.id.master_vpn_drawer_layout);
        // The toggle is attached to drawerlayout1, while the item handlers close the same view
        // through Master_vpn_drawerlayout, which is bound to the same id.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, Master_vpn_drawerlayout1, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // register the toggle as a drawer listener, then sync its indicator with the drawer state
        Master_vpn_drawerlayout1.addDrawerListener(toggle);
        toggle.syncState();
        Master_vpn_navigationView = (NavigationView) findViewById(R.id.Master_vpn_nav_view);





        // Each drawer item follows one pattern: singleclick blocks repeat taps, the drawer closes
        // through gravity 8388611, and another screen or intent starts.
        findViewById(R.id.master_vpn_dr_country).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleclick(v);
                startActivity(new Intent(Master_vpn_MainActivity.this, Master_vpn_country_list.class));
                Master_vpn_drawerlayout.closeDrawer(8388611);
            }
        });



        findViewById(R.id.Master_vpn_dr_ip_details_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleclick(v);
                Master_vpn_drawerlayout.closeDrawer(8388611);
                startActivity(new Intent(Master_vpn_MainActivity.this, Master_vpn_SpeedBoostActivity.class));

            }
        });

        findViewById(R.id.master_vpn_dr_ultra_battery_saver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleclick(view);
                Master_vpn_drawerlayout.closeDrawer(8388611);
                startActivity(new Intent(Master_vpn_MainActivity.this, Master_vpn_BatteryActivity_one.class));

            }
        });
        findViewById(R.id.master_vpn_dr_cpu_cooling).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleclick(view);
                Master_vpn_drawerlayout.closeDrawer(8388611);
                startActivity(new Intent(Master_vpn_MainActivity.this, Master_vpn_CPUCoolActivity.class));

            }
        });

        findViewById(R.id.master_vpn_dr_nav_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleclick(v);
                // Any failure while building or starting the chooser is swallowed, and the drawer
                // still closes below.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "share app");
                    String sAux = "I'm using this Free VPN App, it's provide all servers free" +
                            " https://play.google.com/store/apps/details?id=vpn.vpnmaster";
                    intent.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {

                }

                Master_vpn_drawerlayout.closeDrawer(8388611);
            }
        });

        findViewById(R.id.master_vpn_dr_nav_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleclick(v);
                rateUs();
                Master_vpn_drawerlayout.closeDrawer(8388611);

            }
        });
        findViewById(R.id.master_vpn_dr_nav_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleclick(v);
                Master_vpn_drawerlayout.closeDrawer(8388611);
                // With no app able to view the URI, startActivity throws
                // ActivityNotFoundException, and the user gets a toast instead of a crash.
                try {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl));
                    startActivity(intent);

                } catch (ActivityNotFoundException exception) {
                    Toast toast = Toast.makeText(getApplicationContext(), "No application can handle this request." + " Please install a webbrowser", Toast.LENGTH_LONG);
                    toast.show();
                    exception.printStackTrace();

                }

            }
        });

        Master_vpn_drawerlayout = (DrawerLayout) findViewById(R.id.master_vpn_drawer_layout);
        // A transparent scrim leaves the main content undimmed while the drawer is open. Locking
        // it closed stops swipe gestures, but programmatic openDrawer calls such as
        // Master_vpn_openSideNavigation still open it.
        Master_vpn_drawerlayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        Master_vpn_drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setSupportActionBar(Master_vpn_toolbar);

        Master_vpn_navigationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }


        });

        // Uses the transaction built in the constructor and the fragment from initializeAll, so
        // both must exist by now. Replacing drops a fragment restored after recreation.
        Master_vpn_transaction.replace(R.id.master_vpn_container, Master_vpn_fragment);
        // commit schedules the replace rather than running it at once, so the fragment's views do
        // not exist yet when onCreate returns.
        Master_vpn_transaction.commit();


    }

    /**
     * The policy drawer item opens this as an ACTION_VIEW URI.
     */
    public String policyUrl = "https://privacy-policy.example/home";

    @Override
    public void clickedItem(int value) {

        Log.d("check", "check" + adaptervalue);
    }

    /**
     * Disables the tapped view and re-enables it 1000 ms later on the calling thread's looper, so
     * it must be called from a thread that has one. Taps at 0 ms and 400 ms therefore start only
     * one screen.
     */
    public static void singleclick(final View view) {
        view.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 1000);
    }
    /**
     * Static entry point for opening the drawer; onCreate must already have assigned
     * Master_vpn_drawerlayout1, or this throws NullPointerException.
     */
    public static void Master_vpn_openSideNavigation() {
        Master_vpn_drawerlayout1.openDrawer(8388611, true);
    }
    /**
     * Builds a fresh raw list of sixteen servers on each call, using the six-argument constructor
     * so every entry carries credentials. The order matters because adaptervalue indexes this
     * list, and some entries share the same .ovpn file name.
     */
    public static ArrayList getServerList() {
        ArrayList Master_vpn_ServerArray = new ArrayList();
        Master_vpn_ServerArray.add(new Master_vpn_Server("United States",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.usa_flag), "us.ovpn",
                "freeopenvpn", "YOUR_VPN_PASSWORD", "100.255.255.255"));
        Master_vpn_ServerArray.add(new Master_vpn_Server("Japan",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.japan), "korea_39.114.9.115_tcp_1765.ovpn",
                "vpn", "vpn", "219.100.37.75"));
        Master_vpn_ServerArray.add(new Master_vpn_Server("Sweden",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.sweden), "swedan_218.159.1.207_tcp_995.ovpn",
                "vpn", "vpn", "2.255.255.255"));

        Master_vpn_ServerArray.add(new Master_vpn_Server("Korea",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.korea), "korea_221.165.164.48_tcp_995.ovpn",
                "vpn", "vpn", "1.208.104.202"));
        Master_vpn_ServerArray.add(new Master_vpn_Server("Canada",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.ca), "korea_39.114.9.115_tcp_1765.ovpn",
                "vpn", "vpn", "23.29.223.255"));
        Master_vpn_ServerArray.add(new Master_vpn_Server("United Kingdom",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.uk), "vpngate_219.100.37.104_tcp_443.ovpn",
                "vpn", "vpn", "5.10.159.255"));
        Master_vpn_ServerArray.add(new Master_vpn_Server("Australia",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.au), "korea_49.161.82.185_tcp_995.ovpn",
                "vpn", "vpn", "1.179.71.255"));
        Master_vpn_ServerArray.add(new Master_vpn_Server("Brazil",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.br), "vpngate_219.100.37.190_tcp_443.ovpn",
                "vpn", "vpn", "150.162.255.255"));

        Master_vpn_ServerArray.add(new Master_vpn_Server("Hong Kong",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.hk), "vpngate_219.100.37.75_tcp_443.ovpn",
                "vpn", "vpn", "14.198.127.255"));
        Master_vpn_ServerArray.add(new Master_vpn_Server("South Korea",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.no), "korea_49.161.82.185_tcp_995.ovpn",
                "vpn", "vpn", "14.138.255.255"));
        Master_vpn_ServerArray.add(new Master_vpn_Server("Turkey",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.tr), "korea_121.157.103.117_tcp_1935.ovpn",
                "vpn", "vpn", "31.143.255.255"));
        Master_vpn_ServerArray.add(new Master_vpn_Server("Spain",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.es), "japan.ovpn",
                "vpn", "vpn", "31.214.191.255"));
        Master_vpn_ServerArray.add(new Master_vpn_Server("Denmark",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.dk), "korea_211.200.117.212_tcp_995.ovpn",
                "vpn", "vpn", "37.96.255.255"));
        Master_vpn_ServerArray.add(new Master_vpn_Server("Indonesia",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.indo), "korea_1.229.155.131_tcp_1273.ovpn",
                "vpn", "vpn", "101.128.127.255"));
        Master_vpn_ServerArray.add(new Master_vpn_Server("Romania",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.ro), "thailand_49.228.233.248_udp_1505.ovpn",
                "vpn", "vpn", "37.251.175.255"));
        Master_vpn_ServerArray.add(new Master_vpn_Server("Ireland",
                Master_vpn_Utils1.Master_vpn_getImgURL(R.drawable.ie), "ireland_114.162.77.117_tcp_1304.ovpn",
                "vpn", "vpn", "77.107.255.255"));

        return Master_vpn_ServerArray;
    }

    /**
     * Despite its name, this toggles the drawer at gravity 8388613, a different edge value from
     * the 8388611 used elsewhere: it closes the drawer if open and otherwise opens it.
     */
    public void closeDrawer() {
        if (Master_vpn_drawerlayout.isDrawerOpen(8388613)) {
            Master_vpn_drawerlayout.closeDrawer(8388613);
        } else {
            Master_vpn_drawerlayout.openDrawer(8388613, true);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("practice", "onpause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released only if onCreate got far enough to bind the container.
        if (llAdsview != null)
            nmbGllobalItem.destroyAdaptive(llAdsview);
        Log.d("practice", "ondestroy");


    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("practice", "onstop");

    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so it never finishes the activity itself; it closes the drawer
        // and defers to the exit dialog.
        Master_vpn_drawerlayout.closeDrawer(8388611);
        Master_vpn_exitdialog();
    }


    @Override
    public void onStart() {
        super.onStart();
        Log.d("practice", "onstart");

    }

    @Override
    public void onResume() {
        super.onResume();
        // The hand-off runs only while the splash flag is false, and the flag is set true first,
        // so each reset of that flag allows at most one newServer call. With Master_vpn_posi1 true
        // and adaptervalue 3, the fragment receives the Korea entry and posi1 goes back to false.
        if (!Master_vpn_splashActivity.Master_vpn_splash_bool) {
            Master_vpn_splashActivity.Master_vpn_splash_bool = true;
            if (Master_vpn_posi1) {
                Master_vpn_IOvpnChangeServer.newServer(Master_vpn_ServerLists.get(adaptervalue));
                Master_vpn_splashActivity.Master_vpn_splash_bool = true;
                Master_vpn_posi1 = false;
            } else {
                Log.d("kkkkmkmkkk", "22222___________");
            }
        }

    }

    @SuppressLint("WrongConstant")
    public void rateUs() {
        // Tries the store app's market scheme first, and the flags keep that page out of this
        // task's history and in a separate document task. If no app handles the market URI, it
        // falls back to the web store page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try
        { startActivity(intent); }
        catch (ActivityNotFoundException e)
        { startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName
                ()))); }

    }

}
