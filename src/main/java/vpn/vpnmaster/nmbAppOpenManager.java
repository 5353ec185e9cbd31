/*
 * Loads an AdMob app-open ad and shows it when the app process returns to the foreground. The
 * constructor registers the manager with the process lifecycle, so ON_START calls
 * showAdIfAvailable, which shows the cached ad over currentActivity or otherwise calls fetchAd.
 * When no ad unit ID is set, fetchAd calls firebaseInit, which reads the ID from remote config and
 * calls fetchAd again on success. The cached ad, the current activity and the showing flag are
 * static and shared by every instance.
 */
package vpn.vpnmaster;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.k;

public class nmbAppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * A non-null value means an ad is ready to show; it is cleared after dismissal or after a
     * failed show.
     */
    public static AppOpenAd appOpenAd;

    public static Activity currentActivity;
    public static Master_vpn_AppClass myApplication;

    /**
     * Set true once the ad appears and false on dismissal, so a start event during display does
     * not show a second ad.
     */
    public static boolean isShowingAd;
    /**
     * Stays null until remote config supplies a value.
     */
    public String AD_UNIT_ID;

    public static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public k mFirebaseRemoteConfig;

    public static final String LOG_TAG = "AppOpenManagerResume";

    public nmbAppOpenManager(Master_vpn_AppClass myApplication) {
        nmbAppOpenManager.myApplication = myApplication;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    public static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void fetchAd() {

        // Without an ID no load is attempted; firebaseInit supplies the ID and then calls this
        // method again.
        if (AD_UNIT_ID == null || AD_UNIT_ID.equals("")) {
            Log.d("AppOpenManagerResume", "AD_UNIT_ID null");
            firebaseInit();
        } else {
            // Skips the request while an ad is cached, which avoids duplicate loads.
            if (isAdAvailable()) {
                return;
            }
            Log.d("AppOpenManagerResume", "open request");
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            };
            AdRequest request = getAdRequest();
            AppOpenAd.load(myApplication, AD_UNIT_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    public void firebaseInit() {
        k remoteConfig = k.d();
        mFirebaseRemoteConfig = remoteConfig;

        com.google.firebase.remoteconfig.l.b settingsBuilder = new com.google.firebase.remoteconfig.l.b();
        settingsBuilder.b(0L);
        com.google.firebase.remoteconfig.l configSettings = settingsBuilder.a();
        com.google.android.gms.tasks.Tasks.call(remoteConfig.b, () -> remoteConfig.k(configSettings));
        mFirebaseRemoteConfig.b(0L);
        mFirebaseRemoteConfig.c().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    // The ID is read under the key "admob_app_open" and is used only after the
                    // task succeeds.
                    AD_UNIT_ID = mFirebaseRemoteConfig.f("admob_app_open");
                    fetchAd();
                }
            }
        });
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one other than the current activity.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        Log.d(LOG_TAG, "Will show ad. resumed");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        Log.d(LOG_TAG, "Will show ad. onstart");
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * ON_START of ProcessLifecycleOwner fires when the app as a whole comes to the foreground, not
     * for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(LOG_TAG, "onStart");
        showAdIfAvailable();
    }

    public void showAdIfAvailable() {
        // While an ad is showing, this branch is skipped and fetchAd returns early because
        // appOpenAd is still set.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    // The ad is cleared before fetchAd so that isAdAvailable returns false and a
                    // new load starts.
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // An ad that failed to show is dropped, so a fresh one loads.
                    appOpenAd = null;
                    fetchAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Show the loaded ad over the current activity
            appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }
}
