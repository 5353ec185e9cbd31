/*
 * Loads and shows interstitial and adaptive banner ads through the Google Mobile Ads SDK, using ad
 * unit ids and timings held in static fields that firebaseInit fills from Firebase Remote Config.
 * Interstitials come from three ad units kept in three static slots: a failed load on unit one
 * starts unit two, and a failed load on unit two starts unit three, while showInterstialAds shows
 * the first slot that holds an ad. After any interstitial is dismissed, showing is blocked for
 * admob_interstial_showtime milliseconds and that slot reloads after its own load time. Banners
 * try unit one, then two, then three, in the same container. Any loader called before its id is
 * set calls firebaseInit and retries itself after 2000 ms. Because Handler() with no argument
 * binds to the calling thread's Looper, these methods must run on a thread with a Looper, such as
 * the main thread.
 */
package vpn.vpnmaster;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.remoteconfig.k;

import java.util.ArrayList;
import java.util.List;

public class nmbGllobalItem {

    /**
     * Replaced on every firebaseInit call and read only inside firebaseInit and its completion
     * listener.
     */
    public static k mFirebaseRemoteConfig;


    /**
     * Slot for a loaded unit-one ad; null means nothing is ready. It is set in onAdLoaded and
     * nulled on load failure and on dismissal, so a dismissed ad is not shown again.
     */
    public static InterstitialAd dAdnobInterstitialAd;
    /**
     * Slot for unit two, with the same set and clear rules as slot one; it is filled only by
     * admobInterstitialAds2.
     */
    public static InterstitialAd dAdnobInterstitialAd2;
    /**
     * Slot for unit three, the last in the chain; it is filled only by admobInterstitialAds3.
     */
    public static InterstitialAd dAdnobInterstitialAd3;
    /**
     * Used only for the log line written when the config task fails.
     */
    public static String TAG = "FirebaseRemoteConfigLog";

    /**
     * All ids and timings start null or zero and change only when firebaseInit's task succeeds;
     * every loader treats a null or empty id as not yet fetched and goes into its retry loop.
     */
    public static String admob_interstial_id;
    /**
     * Milliseconds for which showInterstistial stays false after any dismissal; at zero, showing
     * is re-enabled on the next pass of the Looper.
     */
    public static long admob_interstial_showtime;
    public static String admob_interstial_id2;
    public static String admob_interstial_id3;
    public static String admob_openAds_id;
    /**
     * Per-slot delay in milliseconds between a dismissal and the reload of that slot; it is cast
     * to int before it is passed to postDelayed.
     */
    public static long admob_interstitial_loadtime_1;
    public static long admob_interstitial_loadtime_2;
    public static long admob_interstitial_loadtime_3;
    public static String admob_adaptive_banner;
    public static String admob_adaptive_banner2;
    public static String admob_adaptive_banner3;

    /**
     * Set true on a unit-one load and false on a unit-one load failure. Dismissal leaves it as it
     * is, so errorAdmobload also checks that slot one is null.
     */
    public static boolean isLoadAdmob;
    /**
     * True while a request for that slot is in flight, and also from a dismissal until its delayed
     * reload completes. These flags stop the fallback chain and errorAdmobload from stacking
     * duplicate requests.
     */
    public static boolean isRequestAdmob, isRequestAdmob2, isRequestAdmob3;
    /**
     * Gate shared by all three slots: any dismissal closes it and a delayed task reopens it.
     */
    public static boolean showInterstistial = true;
    /**
     * Requests unit one with a G maximum content rating and reports the outcome once through the
     * listener stored in the static onAdWorkLoadedListeners. If a second call stores a new
     * listener before the first request finishes, whichever callback fires first notifies the new
     * listener and nulls the field, so the earlier listener is never called.
     */
    public static void admobInterstitialAds(final Activity context, final onAdWorkLoadedListener onAdWorkCompletedListener1) {

        // Kept in the static field because the load callbacks and the failed-to-show callback read
        // it from there and null it after a single use.
        onAdWorkLoadedListeners = onAdWorkCompletedListener1;


        // A null or empty id means the config has not arrived yet; the else branch starts a fetch
        // and calls this method again later.
        if (!(admob_interstial_id == null || admob_interstial_id.equals(""))) {
            // Marks slot one as requesting, so errorAdmobload does not start a second request
            // while this one is pending.
            isRequestAdmob = true;
            Bundle extras = new Bundle();
            // This extras bundle goes to the AdMob adapter and limits ads to the G rating. Only
            // unit one's request carries it; units two and three use a plain request.
            extras.putString("max_ad_content_rating", "G");
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            AdRequest adRequest = adRequestBuilder.build();
            InterstitialAd.load(context, admob_interstial_id, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError interstitialAd) {
                    // Clears all slot-one state before notifying, so a listener that reacts by
                    // calling errorAdmobload sees the slot as free and starts a new request.
                    isLoadAdmob = false;
                    dAdnobInterstitialAd = null;
                    isRequestAdmob = false;


                    if(onAdWorkLoadedListeners!=null){

                        onAdWorkLoadedListeners.onAdFailed();
                    }

                    // Nulled after one notification, so no later slot-one event reaches the same
                    // listener again.
                    onAdWorkLoadedListeners = null;

                    Log.d("InterstitialAds", "Interstitial" + "1-" + "Error" + interstitialAd.getMessage());

                    // Falls back to unit two only when slot two is empty and not already
                    // requesting, so repeated unit-one failures do not stack unit-two requests.
                    if (dAdnobInterstitialAd2 == null && !isRequestAdmob2) {
                        admobInterstitialAds2(context);

                    }

                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    isLoadAdmob = true;

                    // The ad is stored in the slot before its full-screen callback is attached,
                    // and the listener is told of the load before that step.
                    dAdnobInterstitialAd = interstitialAd;
                    isRequestAdmob = false;

                    if(onAdWorkLoadedListeners!=null){

                        onAdWorkLoadedListeners.onAdLoaded();
                    }

                    onAdWorkLoadedListeners = null;

                    Log.d("InterstitialAds", "Interstitial" + "1-" + "LoadAd");

                    dAdnobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            dAdnobInterstitialAd = null;
                            // Stays true during the reload wait, so errorAdmobload treats slot one
                            // as busy. The delayed call to admobInterstitialAds sets it again, and
                            // its load callback clears it.
                            isRequestAdmob = true;
                            // Blocks every slot from showing, not only this one. For example, with
                            // admob_interstial_showtime at 60000, showInterstialAds does nothing
                            // for one minute after this dismissal.
                            showInterstistial=false;

                            // Reopens the shared gate after the show time. Several dismissals
                            // inside one window each post their own task, so the first task to run
                            // reopens the gate.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("InterstitialAds", "Interstitial-" + "show time Complete");
                                    showInterstistial=true;
                                }
                            },admob_interstial_showtime);



                            try {
                                Log.d("InterstitialAds", "admob_interstitial_loadtime_1--" + admob_interstitial_loadtime_1);

                                // Reloads slot one after the configured delay. For example, with
                                // admob_interstitial_loadtime_1 at 30000, the reload starts 30
                                // seconds after dismissal.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Skips the reload when another direct call has already
                                        // refilled slot one during the wait.
                                        if (dAdnobInterstitialAd == null) {
                                            // Background reloads pass a null listener, so no
                                            // caller hears their result.
                                            admobInterstitialAds(context, null);
                                        }
                                    }


                                }, (int) admob_interstitial_loadtime_1);


                            } catch (Exception e) {
                                // Fallback that reloads at once if scheduling the delayed reload
                                // throws.
                                Log.d("InterstitialAds", "admob_interstitial_loadtime_1--catch--" + 0);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (dAdnobInterstitialAd == null) {
                                            admobInterstitialAds(context, null);
                                        }

                                    }
                                }, 0);
                            }

                            Log.d("InterstitialAds", "Interstitial" + "1-" + "dismiss");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.d("InterstitialAds", "Interstitial" + "1-" + "fail to show---" + adError.toString());

                            // Reports to whichever listener is stored at that moment. The field
                            // was nulled after the load, so this reaches a listener only if a
                            // newer admobInterstitialAds call has stored one. The slot keeps its
                            // ad.
                            if(onAdWorkLoadedListeners!=null){

                                onAdWorkLoadedListeners.onAdFailed();
                            }

                            onAdWorkLoadedListeners = null;

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                }
            });




        } else {
            // Starts a config fetch, then tries again after 2000 ms with the same listener. Each
            // round that still finds no id starts a new fetch.
            firebaseInit();

                Log.d("InterAds", "Admob inter-id null");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        admobInterstitialAds(context, onAdWorkCompletedListener1);
                    }
                }, 2000);

        }
    }


    /**
     * Loads unit two into slot two, with no listener and no content-rating extra; a failed load
     * chains on to unit three.
     */
    public static void admobInterstitialAds2(final Context context) {


        // Request configuration without any test devices
        List<String> testDeviceIds = new ArrayList<>();
        // Sets the global request configuration to an empty test-device list on every call,
        // including calls that find no id.
        com.google.android.gms.ads.MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());


        if (!(admob_interstial_id2 == null || admob_interstial_id2.equals(""))) {
            // Set before the load so that a unit-one failure in the meantime does not start a
            // second unit-two request.
            isRequestAdmob2 = true;


            // Exceptions thrown while the request is built or started are caught here and
            // discarded.
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(context, admob_interstial_id2, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());


                        dAdnobInterstitialAd2 = null;
                        // Clearing the flag lets the next unit-one failure try unit two again.
                        isRequestAdmob2 = false;


                        Log.d("InterstitialAds", "Interstitial" + "2-" + "Error" + loadAdError.getMessage());


                        // Chains to unit three only when slot three is empty and not already
                        // requesting; this is the same guard that slot one applies to slot two.
                        if (dAdnobInterstitialAd3 == null && !isRequestAdmob3) {

                            admobInterstitialAds3(context);
                        }

                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        dAdnobInterstitialAd2 = interstitialAd;
                        isRequestAdmob2 = false;

                        Log.d("InterstitialAds", "Interstitial" + "2-" + "LoadAd");

                        dAdnobInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                dAdnobInterstitialAd2 = null;
                                // As with slot one, the flag stays true until the delayed reload's
                                // load callback clears it, which keeps slot one's fallback from
                                // requesting unit two during the wait.
                                isRequestAdmob2 = true;
                                // Closes the gate for all slots, as slot one's dismissal does.
                                showInterstistial=false;

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d("InterstitialAds", "Interstitial22"  + "-" + "show time Complete");
                                        showInterstistial=true;
                                    }
                                },admob_interstial_showtime);


                                try {
                                    Log.d("InterstitialAds", "admob_interstitial_loadtime_2--" + admob_interstitial_loadtime_2);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Reloads only if nothing has refilled slot two during
                                            // the wait.
                                            if (dAdnobInterstitialAd2 == null) {
                                                admobInterstitialAds2(context);
                                            }

                                        }
                                    }, (int) admob_interstitial_loadtime_2);


                                } catch (Exception e) {
                                    Log.d("InterstitialAds", "admob_interstitial_loadtime_2--catch--" + 0);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (dAdnobInterstitialAd2 == null) {
                                                admobInterstitialAds2(context);
                                            }
                                        }
                                    }, 0);
                                }


                                Log.d("InterstitialAds", "Interstitial" + "2-" + "dismiss");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("InterstitialAds", "Interstitial" + "2-" + "fail to show---" + adError.toString());

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });

                    }
                });
            } catch (Exception e) {
                e.getMessage();
            }
        }
        else {
            // Same fetch-and-retry-after-2000-ms loop as slot one, without a listener.
            firebaseInit();
            Log.d("InterstitialAds", "Interstitial" + "2" + "-" + "admob_interstial_id-null");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        admobInterstitialAds2(context);
                    }
                }, 2000);

        }

    }

    /**
     * Loads unit three into slot three; this is the end of the interstitial chain, so a failure
     * here starts no further request.
     */
    public static void admobInterstitialAds3(final Context context) {

        // Request configuration without any test devices
        List<String> testDeviceIds = new ArrayList<>();
        com.google.android.gms.ads.MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());


        if (!(admob_interstial_id3 == null || admob_interstial_id3.equals(""))) {
            isRequestAdmob3 = true;


            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(context, admob_interstial_id3, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());


                        // Slot three is requested again when a later unit-two failure finds it
                        // empty and idle, or after its own dismissal reload.
                        dAdnobInterstitialAd3 = null;
                        isRequestAdmob3 = false;


                        Log.d("InterstitialAds", "Interstitial" + "3-" + "Error" + loadAdError.getMessage());

                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        dAdnobInterstitialAd3 = interstitialAd;
                        isRequestAdmob3 = false;

                        Log.d("InterstitialAds", "Interstitial" + "3-" + "LoadAd");

                        dAdnobInterstitialAd3.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                dAdnobInterstitialAd3 = null;
                                Log.d("InterstitialAds", "Interstitial" + "3-" + "dismiss");
                                // Kept true until the delayed reload finishes, so unit-two
                                // failures in the meantime do not request unit three.
                                isRequestAdmob3 = true;
                                // Closes the shared gate, as the other two slots do on dismissal.
                                showInterstistial=false;

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d("InterstitialAds", "Interstitial33"  + "-" + "show time Complete");
                                        showInterstistial=true;
                                    }
                                },admob_interstial_showtime);



                                try {
                                    Log.d("InterstitialAds", "admob_interstitial_loadtime_3--" + admob_interstitial_loadtime_3);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Reloads only if nothing has refilled slot three
                                            // during the wait.
                                            if (dAdnobInterstitialAd3 == null) {
                                                admobInterstitialAds3(context);
                                            }

                                        }
                                    }, (int) admob_interstitial_loadtime_3);


                                } catch (Exception e) {
                                    Log.d("InterstitialAds", "admob_interstitial_loadtime_3--catch--" + 0);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (dAdnobInterstitialAd3 == null) {
                                                admobInterstitialAds3(context);
                                            }
                                        }
                                    }, 0);
                                }


                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("InterstitialAds", "Interstitial" + "3-" + "fail to show---" + adError.toString());

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });

                    }
                });
            } catch (Exception e) {
                e.getMessage();
            }
        }
        else {
            // Same fetch-and-retry-after-2000-ms loop as the other two slots.
            firebaseInit();
            Log.d("InterstitialAds", "Interstitial" + "3" + "-" + "admob_interstial_id-null");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        admobInterstitialAds3(context);
                    }
                }, 2000);

        }

    }

    /**
     * Reconfigures mFirebaseRemoteConfig and, when the Task<Boolean> from c() succeeds, copies the
     * ad ids and timings into the static fields. Each loader calls this on every missing-id round,
     * so a fetch can start every two seconds per waiting loader until the ids arrive.
     */
    public static void firebaseInit() {


        mFirebaseRemoteConfig = k.d();

        com.google.firebase.remoteconfig.l.b configSettingsBuilder = new com.google.firebase.remoteconfig.l.b();
        configSettingsBuilder.b(0);
        com.google.firebase.remoteconfig.l configSettings = configSettingsBuilder.a();
        // Tasks.call runs the settings call on the executor in mFirebaseRemoteConfig.b, so it does
        // not block the caller; its result is not awaited before the calls that follow.
        com.google.android.gms.tasks.Tasks.call(mFirebaseRemoteConfig.b, () -> mFirebaseRemoteConfig.k(configSettings));

        mFirebaseRemoteConfig.b(0);

        mFirebaseRemoteConfig.c().addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull com.google.android.gms.tasks.Task<Boolean> task) {
                // On failure the fields keep their previous values, so loaders still waiting for
                // an id go on retrying.
                if (task.isSuccessful()) {
                    // Key names differ from field names: the key admob_app_open fills
                    // admob_openAds_id, and each admob_interstial_id_N key fills the matching slot
                    // id.
                    admob_openAds_id=mFirebaseRemoteConfig.f("admob_app_open");

                    admob_interstial_id=mFirebaseRemoteConfig.f("admob_interstial_id_1");
                    admob_interstial_id2=mFirebaseRemoteConfig.f("admob_interstial_id_2");
                    admob_interstial_id3=mFirebaseRemoteConfig.f("admob_interstial_id_3");

                    // Read as longs through e and used directly as delays in milliseconds.
                    admob_interstitial_loadtime_1 = mFirebaseRemoteConfig.e("admob_interstial_loadtime_1");
                    admob_interstitial_loadtime_2 = mFirebaseRemoteConfig.e("admob_interstial_loadtime_2");
                    admob_interstitial_loadtime_3 = mFirebaseRemoteConfig.e("admob_interstial_loadtime_3");



                    admob_adaptive_banner=mFirebaseRemoteConfig.f("admob_banner_1");
                    admob_adaptive_banner2=mFirebaseRemoteConfig.f("admob_banner_2");
                    admob_adaptive_banner3=mFirebaseRemoteConfig.f("admob_banner_3");

                    // This single show time covers all three slots' dismissal gates.
                    admob_interstial_showtime=mFirebaseRemoteConfig.e("admob_interstial_showtime");

                    Log.d("checkfetchdate", "openad" + mFirebaseRemoteConfig.f("admob_app_open"));
                } else {
                    Log.d(TAG, "Fetch Failed");
                }

            }
        });

    }




    /**
     * Returns an anchored adaptive banner size for the current orientation, based on the
     * container's width in density-independent pixels. For example, a 1080-pixel container at
     * density 2.75 gives 1080 / 2.75 = 392.7, which truncates to 392 dp, and the SDK picks a
     * height for that width.
     */
    public static AdSize getAdSize(Activity context, LinearLayout adaptiveContainer) {
        // Determine the screen width to use for the ad width.
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The width is divided by density because the adaptive size call takes its width in dp,
        // not pixels.
        float density = outMetrics.density;

        float adWidthPixels = adaptiveContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
             adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Replaces the container's content with a unit-one banner, sizes the container to the banner's
     * height, and on a failed load hands the same container and callback to AdmobAdaptiveBanner2.
     * The callback hears onAdLoad whichever unit fills.
     */
    public static void AdmobAdaptiveBanner(final Activity context, final LinearLayout linearLayout, final BannerCallback BannerCallback) {

        if (!(admob_adaptive_banner == null || admob_adaptive_banner.equals(""))) {
            AdView mAdView = new AdView(context);
            mAdView.setAdUnitId(admob_adaptive_banner);


            // Removes any AdView that an earlier attempt added, so each step of the fallback chain
            // leaves one banner in the container.
            linearLayout.removeAllViews();

            // The size is taken from the container before the new AdView is added; an unmeasured
            // container falls back to the full screen width.
            AdSize adSize = getAdSize(context, linearLayout);
            mAdView.setAdSize(adSize);


            // Sizes the container to the banner height with wrap-content width, in the parameter
            // type of its parent: LinearLayout, then RelativeLayout, else the parent's own.
            try {
                ((LinearLayout) linearLayout.getParent()).updateViewLayout(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(context)));
            } catch (ClassCastException e) {
                try {
                    ((RelativeLayout) linearLayout.getParent()).updateViewLayout(linearLayout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(context)));
                } catch (ClassCastException e2) {
                    ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = adSize.getHeightInPixels(context);
                    linearLayout.setLayoutParams(params);
                }
            }
            // Added after the container is resized, then loaded, so the banner appears inside the
            // new height.
            linearLayout.addView(mAdView);

            AdRequest mRequestAdBanner = new AdRequest.Builder().build();

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(adError);
                    // Retries with unit two in the same container, which clears this failed AdView
                    // first.
                    AdmobAdaptiveBanner2(context,linearLayout, BannerCallback);

                    Log.d("BannerAds", "AdmobBanner Error" + "1" + " - " + adError.getMessage());
                }

                @Override
                public void onAdLoaded() {
                    // Called before the super call and the log; this is the banner callback,
                    // separate from the interstitial listener.
                    BannerCallback.onAdLoad();
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded();
                    Log.d("BannerAds", "AdmobAdaptiveBanner " + "load1" + " - ");
                }
            });
            mAdView.loadAd(mRequestAdBanner);


        } else {
            // Starts a fetch and retries after 2000 ms with the same container and callback,
            // repeating while unit one's id is missing.
            firebaseInit();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdmobAdaptiveBanner(context, linearLayout, BannerCallback);
                }
            }, 2000);
        }

    }

    /**
     * Same steps as the unit-one banner, using unit two's id; a failed load passes the container
     * on to AdmobAdaptiveBanner3.
     */
    public static void AdmobAdaptiveBanner2(final Activity context, final LinearLayout linearLayout, final BannerCallback BannerCallback) {

        if (!(admob_adaptive_banner2 == null || admob_adaptive_banner2.equals(""))) {
            AdView mAdView = new AdView(context);
            mAdView.setAdUnitId(admob_adaptive_banner2);


            // Clears the failed unit-one AdView before measuring and adding the unit-two banner.
            linearLayout.removeAllViews();

            AdSize adSize = getAdSize(context, linearLayout);
            mAdView.setAdSize(adSize);


            try {
                ((LinearLayout) linearLayout.getParent()).updateViewLayout(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(context)));
            } catch (ClassCastException e) {
                try {
                    ((RelativeLayout) linearLayout.getParent()).updateViewLayout(linearLayout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(context)));
                } catch (ClassCastException e2) {
                    ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = adSize.getHeightInPixels(context);
                    linearLayout.setLayoutParams(params);
                }
            }
            linearLayout.addView(mAdView);

            AdRequest mRequestAdBanner = new AdRequest.Builder().build();

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(adError);
                    // Moves on to the last unit; the callback has still not heard of any failure.
                    AdmobAdaptiveBanner3(context,linearLayout, BannerCallback);

                    Log.d("BannerAds", "AdmobAdaptiveBanner2 fail" + " - " + adError.getMessage());
                }

                @Override
                public void onAdLoaded() {
                    BannerCallback.onAdLoad();
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded();
                    Log.d("BannerAds", "AdmobAdaptiveBanner2 load" + " - ");
                }
            });
            mAdView.loadAd(mRequestAdBanner);


        } else {
            // Retries after 2000 ms while unit two's id is missing, and does not go on to unit
            // three in the meantime.
            firebaseInit();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdmobAdaptiveBanner2(context, linearLayout, BannerCallback);
                }
            }, 2000);
        }

    }

    /**
     * Last banner unit: a load reports onAdLoad, and a failed load reports onAdFail instead of
     * chaining further.
     */
    public static void AdmobAdaptiveBanner3(final Activity context, final LinearLayout linearLayout, final BannerCallback BannerCallback) {

        if (!(admob_adaptive_banner3 == null || admob_adaptive_banner3.equals(""))) {
            AdView mAdView = new AdView(context);
            mAdView.setAdUnitId(admob_adaptive_banner3);


            linearLayout.removeAllViews();

            AdSize adSize = getAdSize(context, linearLayout);
            mAdView.setAdSize(adSize);


            try {
                ((LinearLayout) linearLayout.getParent()).updateViewLayout(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(context)));
            } catch (ClassCastException e) {
                try {
                    ((RelativeLayout) linearLayout.getParent()).updateViewLayout(linearLayout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, adSize.getHeightInPixels(context)));
                } catch (ClassCastException e2) {
                    ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = adSize.getHeightInPixels(context);
                    linearLayout.setLayoutParams(params);
                }
            }
            linearLayout.addView(mAdView);

            AdRequest mRequestAdBanner = new AdRequest.Builder().build();

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(adError);
                    // This is the only call to onAdFail, reached when unit three's banner fails to
                    // load.
                    BannerCallback.onAdFail();
                    Log.d("BannerAds", "AdmobAdaptiveBanner3 fail" + " - " + adError.getMessage());
                }

                @Override
                public void onAdLoaded() {
                    BannerCallback.onAdLoad();
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded();
                    Log.d("BannerAds", "AdmobAdaptiveBanner3 load" + " - ");
                }
            });
            mAdView.loadAd(mRequestAdBanner);


        } else {
            // Retries after 2000 ms while unit three's id is missing.
            firebaseInit();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdmobAdaptiveBanner3(context, linearLayout, BannerCallback);
                }
            }, 2000);
        }

    }

    /**
     * Requests unit one again only when slot one is empty and not marked as loaded. For example,
     * in the wait after a dismissal isRequestAdmob is true, so this only logs. Any exception is
     * swallowed.
     */
    public static void errorAdmobload(Activity context) {
        try {


            if (!isLoadAdmob && dAdnobInterstitialAd == null) {
                if (!isRequestAdmob) {
                    Log.d("InterstitialAds", "errorAdmobload()-null");
                    // Passes a null listener, so this request replaces any stored listener with
                    // null and reports to no one.
                    admobInterstitialAds(context,null);
                } else {
                    Log.d("InterstitialAds", "errorAdmobload()-already request");
                }
            }

        } catch (Exception e) {

        }


    }

    /**
     * Shows at most one ad per call while the gate is open, preferring slot one, then two, then
     * three. The slot is nulled by its dismissal callback, not here.
     */
    public static void showInterstialAds(Activity context){
        Log.d("checkintercall","call this ad");
        if (showInterstistial) {



            if (dAdnobInterstitialAd != null) {
                dAdnobInterstitialAd.show(context);
                Log.d("InterstitialAds", "Admob Show");
            } else if (dAdnobInterstitialAd2 != null) {
                Log.d("InterstitialAds", "Admob show2");
                dAdnobInterstitialAd2.show(context);

            } else if (dAdnobInterstitialAd3 != null) {
                Log.d("InterstitialAds", "Admob show3");
                dAdnobInterstitialAd3.show(context);

            } else {
                Log.d("InterstitialAds", "any Interstitial not loaded");
            }


        }
    }

    public static void destroyAdaptive(LinearLayout linearLayout) {
        // A null container is ignored; otherwise every child view, including the banner, is
        // removed.
        if(linearLayout!=null){
            linearLayout.removeAllViews();
        }
    }

    /**
     * Shared by all slot-one callbacks: it is set by each admobInterstitialAds call and nulled
     * after each notification.
     */
    public static onAdWorkLoadedListener onAdWorkLoadedListeners;

    /**
     * onAdLoad fires for whichever banner unit fills; onAdFail fires only after unit three fails.
     */
    public  interface BannerCallback {
         void onAdFail();
         void onAdLoad();
    }

    /**
     * Slot-one callbacks call onAdLoaded or onAdFailed, each at most once per stored listener,
     * because the field is nulled after each call.
     */
    public interface onAdWorkLoadedListener {

        void onAdWorkCompleted();

         void onAdFailed();

        void onAdLoaded();

    }

}
