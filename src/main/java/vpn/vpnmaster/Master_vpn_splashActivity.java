/*
 * Shows a splash that, when online, initializes Firebase, fetches remote config into the ad ids
 * and timings kept in nmbGllobalItem, and then loads an interstitial. The first of three outcomes
 * opens Master_vpn_MainActivity and ends the splash: the ad loads (main screen plus the ad), the
 * ad fails (main screen only), or an 8-second fallback on handlerMain4000 fires. A second fetch
 * runs one second later on the same handler and can start another load. loadFiretime guards
 * against loading again and interstitialShow against showing again. When offline, a dialog offers
 * retry or close.
 */
package vpn.vpnmaster;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.k;
import com.google.firebase.remoteconfig.l;

import vpn.vpnmaster.extra.Master_vpn_UtilityActivity;
import vpn.vpnmaster.view.Master_vpn_MainActivity;

public class Master_vpn_splashActivity extends AppCompatActivity {

    /**
     * Reset to true on every onCreate; nothing else in this class reads or changes it.
     */
    public static boolean Master_vpn_splash_bool = true;
    public static boolean Master_vpn_splash_bool1 = true;
    /**
     * Only the 8-second fallback sets this and nothing here clears it. Because it is static, it
     * stays true for the rest of the process once the fallback has fired.
     */
    public static boolean showMainAds;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_vpn_activity_splash);
        // Set again on each create, including the recreate triggered by the offline dialog's
        // Retry.
        Master_vpn_splash_bool=true;
        // This check decides between the fetch-and-ad flow and the offline dialog.
        if (Master_vpn_UtilityActivity.isOnline(getApplicationContext())) {
            Log.d(LOG_TAG, "Splash start activity");
            // Initialized before firebaseInit so the default Firebase app exists when the remote
            // config object is obtained.
            com.google.firebase.FirebaseApp.initializeApp(Master_vpn_splashActivity.this);
            firebaseInit();

            // Fallback for a slow fetch, a failed fetch or a slow ad load. Every ad callback
            // removes it first, so it runs only when no ad callback has answered within 8 seconds.
            runnableMain4000 = new Runnable() {
                public void run() {
                    // start main Activity after 8 second (runnableMain4000)

                    Log.d(LOG_TAG, "finish 8 second start main");
                    // Setting these flags is the only thing this path does that the ad paths,
                    // which open the same screen, do not.
                    showMainAds = true;
                    firsthandcall = true;
                    Intent localIntent2 = new Intent(Master_vpn_splashActivity.this, Master_vpn_MainActivity.class);
                    startActivity(localIntent2);
                    finish();
                }
            };

            // Created on the UI thread, so both posted runnables run on the main looper. Sharing
            // one handler lets onDestroy drop both with a single call.
            handlerMain4000 = new Handler();
            // 8 seconds
            handlerMain4000.postDelayed(runnableMain4000, 8000);


            // A second fetch one second after start. It copies values only when refresh is true,
            // and it starts an ad load only if none has loaded in this instance and nmbGllobalItem
            // holds no interstitial.
            handlerMain4000.postDelayed(new Runnable() {
                public void run() {
                    nmbGllobalItem.mFirebaseRemoteConfig.b(0L);
                    // firebase update in background
                    nmbGllobalItem.mFirebaseRemoteConfig.c().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                        public void onComplete(Task<Boolean> task) {
                            if (task.isSuccessful()) {
                                boolean refresh = task.getResult();
                                Log.d(LOG_TAG, "update  refresh--" + refresh);
                                if (refresh) {
                                    nmbGllobalItem.admob_openAds_id = nmbGllobalItem.mFirebaseRemoteConfig.f("admob_app_open");
                                    nmbGllobalItem.admob_interstial_id = nmbGllobalItem.mFirebaseRemoteConfig.f("admob_interstial_id_1");
                                    nmbGllobalItem.admob_interstial_id2 = nmbGllobalItem.mFirebaseRemoteConfig.f("admob_interstial_id_2");
                                    nmbGllobalItem.admob_interstial_id3 = nmbGllobalItem.mFirebaseRemoteConfig.f("admob_interstial_id_3");
                                    nmbGllobalItem.admob_interstitial_loadtime_1 = nmbGllobalItem.mFirebaseRemoteConfig.e("admob_interstial_loadtime_1");
                                    nmbGllobalItem.admob_interstitial_loadtime_2 = nmbGllobalItem.mFirebaseRemoteConfig.e("admob_interstial_loadtime_2");
                                    nmbGllobalItem.admob_interstitial_loadtime_3 = nmbGllobalItem.mFirebaseRemoteConfig.e("admob_interstial_loadtime_3");
                                    nmbGllobalItem.admob_adaptive_banner = nmbGllobalItem.mFirebaseRemoteConfig.f("admob_banner_1");
                                    nmbGllobalItem.admob_adaptive_banner2 = nmbGllobalItem.mFirebaseRemoteConfig.f("admob_banner_2");
                                    nmbGllobalItem.admob_adaptive_banner3 = nmbGllobalItem.mFirebaseRemoteConfig.f("admob_banner_3");
                                    nmbGllobalItem.admob_interstial_showtime = nmbGllobalItem.mFirebaseRemoteConfig.e("admob_interstial_showtime");
                                    // A load already begun by firebaseInit but not yet answered
                                    // leaves both conditions true, so a second load can start
                                    // here. Whichever onAdLoaded runs first passes the
                                    // interstitialShow check.
                                    if (!loadFiretime && nmbGllobalItem.dAdnobInterstitialAd == null) {
                                        // call this Function to load update interstitial and waiting for respond   interstial
                                        nmbGllobalItem.admobInterstitialAds(Master_vpn_splashActivity.this, new nmbGllobalItem.onAdWorkLoadedListener() {
                                            @Override
                                            public void onAdLoaded() {
                                                Log.d(LOG_TAG, "SplashCheck  interface Admob onAdLoaded");
                                                loadFiretime = true;

                                                // Cancelling the fallback before navigating keeps it
                                                // from opening the main screen a second time.
                                                if (handlerMain4000 != null) {
                                                    handlerMain4000.removeCallbacks(runnableMain4000);
                                                }
                                                //  Call when google ads loading completed
                                                if (!interstitialShow) {
                                                    // Call when both Firebase and google ads id is load
                                                    interstitialShow = true;

                                                    // The main screen is started, then the ad is shown
                                                    // with this splash as context, and the splash
                                                    // finishes last.
                                                    Intent localIntent1 = new Intent(Master_vpn_splashActivity.this, Master_vpn_MainActivity.class);
                                                    startActivity(localIntent1);
                                                    nmbGllobalItem.showInterstialAds(Master_vpn_splashActivity.this);
                                                    finish();
                                                }
                                            }

                                            @Override
                                            public void onAdFailed() {
                                                //  Call when google ads loading failed
                                                Log.d(LOG_TAG, "SplashCheck interface Admob completeed");
                                                // A failed load still cancels the fallback and opens
                                                // the main screen at once instead of waiting out the
                                                // 8 seconds.
                                                loadFiretime = false;
                                                if (handlerMain4000 != null) {
                                                    handlerMain4000.removeCallbacks(runnableMain4000);
                                                }
                                                // Call when Firebase id is load and  google ads failed to load
                                                Intent localIntent = new Intent(Master_vpn_splashActivity.this, Master_vpn_MainActivity.class);
                                                startActivity(localIntent);
                                                finish();
                                            }

                                            @Override
                                            public void onAdWorkCompleted() {
                                                Log.d(LOG_TAG, "SplashCheck interface Admob completeed");
                                            }
                                        });
                                    }
                                } else {
                                    // With no new values, the ids from the first fetch stay as
                                    // they are and this path starts no ad load.
                                    Log.d(LOG_TAG, "not update adsid");

                                }
                                Log.d(LOG_TAG, "Fetch Succeeded...");
                                Log.d(LOG_TAG, "call2 admob_openAds_id---" + nmbGllobalItem.admob_openAds_id);
                                Log.d(LOG_TAG, "call2 admob_interstial_id---" + nmbGllobalItem.admob_interstial_id);
                                Log.d(LOG_TAG, "call2 admob_interstial_id2---" + nmbGllobalItem.admob_interstial_id2);
                                Log.d(LOG_TAG, "call2 admob_interstial_id3--" + nmbGllobalItem.admob_interstial_id3);
                                Log.d(LOG_TAG, "call2 admob_interstitial_loadtime_1--" + nmbGllobalItem.admob_interstitial_loadtime_1);
                                Log.d(LOG_TAG, "call2 admob_interstitial_loadtime_2--" + nmbGllobalItem.admob_interstitial_loadtime_2);
                                Log.d(LOG_TAG, "call2 admob_interstitial_loadtime_3--" + nmbGllobalItem.admob_interstitial_loadtime_3);
                                Log.d(LOG_TAG, "call2 admob_adaptive_banner--" + nmbGllobalItem.admob_adaptive_banner);
                                Log.d(LOG_TAG, "call2 admob_adaptive_banner2--" + nmbGllobalItem.admob_adaptive_banner2);
                                Log.d(LOG_TAG, "call2 admob_adaptive_banner3--" + nmbGllobalItem.admob_adaptive_banner3);
                                Log.d(LOG_TAG, "call1 admob_rewarded_id_load_bulb_1--" + nmbGllobalItem.admob_interstial_showtime);
                            } else {
                                // A failed fetch changes nothing. The fallback still opens the
                                // main screen at 8 seconds unless an ad callback cancels it first.
                                Log.d(LOG_TAG, "Fetch Failed");

                            }
                        }
                    });
                }
            }, 1000);


        } else {

            // No timers are posted on this path, so nothing opens the main screen until Retry
            // recreates the activity while online.
            checkNetworkConnection();

        }
    }

    /**
     * Set only by the fallback, just before this activity finishes.
     */
    public boolean firsthandcall = false;
    public Handler handlerMain4000;
    public Runnable runnableMain4000;
    public static final String LOG_TAG = "firebaseAppId";

    /**
     * Per instance: true after an interstitial has loaded and false after a failed load. Both
     * fetch callbacks check it before starting a load.
     */
    public boolean loadFiretime = false;
    /**
     * Static and never reset here, so once an ad has been shown it stays true for the process, and
     * any later onAdLoaded in any splash instance skips the navigation block.
     */
    public static boolean interstitialShow=false;

    /**
     * Stores the remote config object in nmbGllobalItem.mFirebaseRemoteConfig, where the delayed
     * fetch in onCreate also reads it, so this must run before that runnable fires one second
     * later. It builds settings with b(0L) and applies them, then calls b(0L) and c() on the
     * object. On success it copies every key into nmbGllobalItem and starts the ad load.
     */
    private void firebaseInit() {
        k remoteConfig = k.d();
        nmbGllobalItem.mFirebaseRemoteConfig = remoteConfig;
        l.b  mFirebaseRemoteConfigSettings=new l.b().b(0L);
        l configSettings = mFirebaseRemoteConfigSettings.a();

        // Tasks.call runs the settings update on the executor remoteConfig.b and returns at once,
        // so the calls below are not ordered after it.
        Tasks.call(remoteConfig.b, () -> remoteConfig.k(configSettings));

        nmbGllobalItem.mFirebaseRemoteConfig.b(0L);

        nmbGllobalItem.mFirebaseRemoteConfig.c().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // Unlike the delayed fetch, this copies the values whatever refresh says, so any
                // successful fetch here fills the ids before the ad load starts.
                if (task.isSuccessful()) {
                    boolean refresh = task.getResult();
                    Log.d(LOG_TAG, "first-update222---" + refresh);
                        nmbGllobalItem.admob_openAds_id = nmbGllobalItem.mFirebaseRemoteConfig.f("admob_app_open");
                        nmbGllobalItem.admob_interstial_id = nmbGllobalItem.mFirebaseRemoteConfig.f("admob_interstial_id_1");
                        nmbGllobalItem.admob_interstial_id2 = nmbGllobalItem.mFirebaseRemoteConfig.f("admob_interstial_id_2");
                        nmbGllobalItem.admob_interstial_id3 = nmbGllobalItem.mFirebaseRemoteConfig.f("admob_interstial_id_3");

                        nmbGllobalItem.admob_interstitial_loadtime_1 = nmbGllobalItem.mFirebaseRemoteConfig.e("admob_interstial_loadtime_1");
                        nmbGllobalItem.admob_interstitial_loadtime_2 = nmbGllobalItem.mFirebaseRemoteConfig.e("admob_interstial_loadtime_2");
                        nmbGllobalItem.admob_interstitial_loadtime_3 = nmbGllobalItem.mFirebaseRemoteConfig.e("admob_interstial_loadtime_3");

                        nmbGllobalItem.admob_adaptive_banner = nmbGllobalItem.mFirebaseRemoteConfig.f("admob_banner_1");
                        nmbGllobalItem.admob_adaptive_banner2 = nmbGllobalItem.mFirebaseRemoteConfig.f("admob_banner_2");
                        nmbGllobalItem.admob_adaptive_banner3 = nmbGllobalItem.mFirebaseRemoteConfig.f("admob_banner_3");
                        nmbGllobalItem.admob_interstial_showtime = nmbGllobalItem.mFirebaseRemoteConfig.e("admob_interstial_showtime");

                    Log.d(LOG_TAG, "got Firebase All id" + nmbGllobalItem.admob_interstial_showtime);
                    // Skipped once an ad has loaded in this instance; a failed load leaves the
                    // flag false.
                    if (!loadFiretime){
                        nmbGllobalItem.admobInterstitialAds(Master_vpn_splashActivity.this, new nmbGllobalItem.onAdWorkLoadedListener() {
                            @Override
                            public void onAdLoaded() {
                                loadFiretime = true;
                                Log.d(LOG_TAG, "SplashCheck interface222 Admob loaded");
                                // Same order as the delayed path: cancel the fallback first, then
                                // navigate at most once, guarded by interstitialShow.
                                if (handlerMain4000 != null) {
                                    handlerMain4000.removeCallbacks(runnableMain4000);
                                }
                                if (!interstitialShow) {
                                    interstitialShow = true;
                                    Intent localIntent1 = new Intent(Master_vpn_splashActivity.this, Master_vpn_MainActivity.class);
                                    startActivity(localIntent1);
                                    nmbGllobalItem.showInterstialAds(Master_vpn_splashActivity.this);
                                    finish();
                                }
                            }

                            @Override
                            public void onAdFailed() {
                                Log.d(LOG_TAG, "SplashCheck interface222 Admob failed");
                                loadFiretime = false;
                                if (handlerMain4000 != null) {
                                    handlerMain4000.removeCallbacks(runnableMain4000);
                                }
                                // On failure the main screen opens without an ad and without
                                // waiting for the fallback.
                                Intent localIntent = new Intent(Master_vpn_splashActivity.this, Master_vpn_MainActivity.class);
                                startActivity(localIntent);
                                finish();
                            }
                            @Override
                            public void onAdWorkCompleted() {
                                Log.d(LOG_TAG, " splash interface222 Admob completed");
                            }
                        });
                    }

                        // Logged only on success. A failed fetch here logs nothing and leaves the
                        // fallback to open the main screen.
                        Log.d(LOG_TAG, "call1 Fetch Succeeded...");
                        Log.d(LOG_TAG, "call1 admob_openAds_id---" + nmbGllobalItem.admob_openAds_id);
                        Log.d(LOG_TAG, "call1 admob_interstial_id---" + nmbGllobalItem.admob_interstial_id);
                        Log.d(LOG_TAG, "call1 admob_interstial_id2---" + nmbGllobalItem.admob_interstial_id2);
                        Log.d(LOG_TAG, "call1 admob_interstial_id3--" + nmbGllobalItem.admob_interstial_id3);
                        Log.d(LOG_TAG, "call1 admob_interstitial_loadtime_1--" + nmbGllobalItem.admob_interstitial_loadtime_1);
                        Log.d(LOG_TAG, "call1 admob_interstitial_loadtime_2--" + nmbGllobalItem.admob_interstitial_loadtime_2);
                        Log.d(LOG_TAG, "call1 admob_interstitial_loadtime_3--" + nmbGllobalItem.admob_interstitial_loadtime_3);
                        Log.d(LOG_TAG, "call1 admob_adaptive_banner--" + nmbGllobalItem.admob_adaptive_banner);
                        Log.d(LOG_TAG, "call1 admob_adaptive_banner2--" + nmbGllobalItem.admob_adaptive_banner2);
                        Log.d(LOG_TAG, "call1 admob_adaptive_banner3--" + nmbGllobalItem.admob_adaptive_banner3);
                        Log.d(LOG_TAG, "call1 Fetch Failed");

                }
            }

        });

    }

    /**
     * Offline dialog. Retry starts the splash again, so online it fetches with the 8 second
     * fallback and offline it asks again. Close finishes the splash.
     */
    public void checkNetworkConnection() {
        // Not cancelable, so back or a tap outside cannot dismiss it and the user must choose
        // Retry or close.
        AlertDialog.Builder builder = new AlertDialog.Builder(Master_vpn_splashActivity.this);
        builder.setTitle("No internet Connection");
        builder.setCancelable(false);
        builder.setMessage("Please turn on internet connection to continue");

        builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        recreate();
                    }
                });
        builder.setNegativeButton("close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


    @Override
    public void onDestroy() {
        // Drop the pending fallback and delayed fetch so they cannot open the main screen after
        // the splash is gone.
        if (handlerMain4000!=null || runnableMain4000!=null) {
            handlerMain4000.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
