/*
 * Drives the ad code through real screens under Robolectric and checks its effects through the
 * static fields of nmbGllobalItem and nmbAppOpenManager. Each test sets properties, builds a
 * screen and calls Master_vpn_idle between steps before asserting. Because the ad state is static,
 * the in-flight test clears the interstitial and its loading flag itself before making its
 * request.
 */
package vpn.vpnmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.k;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Banners, interstitials and the app-open ad, with their ids and delays from remote config.
 */
public class Master_vpn_AdsTest extends Master_vpn_TestHost {

    /**
     * This is a one-element static array so the anonymous listener can record the last outcome; it
     * is not cleared between tests.
     */
    private static final String[] Master_vpn_loaded = new String[1];

    private final nmbGllobalItem.onAdWorkLoadedListener Master_vpn_listener = new nmbGllobalItem.onAdWorkLoadedListener() {
        public void onAdWorkCompleted() {
        }

        public void onAdFailed() {
            Master_vpn_loaded[0] = "failed";
        }

        public void onAdLoaded() {
            Master_vpn_loaded[0] = "loaded";
        }
    };

    @Test
    public void bannerFallsThroughItsSlotsAndHidesAfterTheLast() {
        // Only slots 1 and 2 receive these values, and the test then expects the shown banner to
        // carry the id of slot 3, the slot after them.
        k.published.setProperty("admob_banner_1", "banner-one");
        k.published.setProperty("admob_banner_2", "banner-two");
        Master_vpn_BatteryActivity_one screen = Robolectric.buildActivity(Master_vpn_BatteryActivity_one.class).setup().get();
        Master_vpn_idle(2100);
        assertEquals(View.VISIBLE, screen.llAdsview.getVisibility());
        assertEquals(k.published.getProperty("admob_banner_3"), ((AdView) screen.llAdsview.getChildAt(0)).getAdUnitId());

        // Once slot 3 gets such a value too and firebaseInit reloads the settings, a new request
        // must end in onAdFail, which this callback turns into GONE.
        k.published.setProperty("admob_banner_3", "banner-three");
        nmbGllobalItem.firebaseInit();
        Master_vpn_idle(10);
        nmbGllobalItem.AdmobAdaptiveBanner(screen, screen.llAdsview, new nmbGllobalItem.BannerCallback() {
            public void onAdFail() {
                screen.llAdsview.setVisibility(View.GONE);
            }

            public void onAdLoad() {
            }
        });
        Master_vpn_idle(10);
        assertEquals(View.GONE, screen.llAdsview.getVisibility());
    }

    @Test
    public void bannerSizesAContainerWhoseParentIsNoLinearLayout() {
        // After the banner loads, the height the banner code put in the container's layout params
        // must hold when a RelativeLayout parent is measured at exactly 360 by 640.
        Master_vpn_BatteryActivity_one screen = Robolectric.buildActivity(Master_vpn_BatteryActivity_one.class).setup().get();
        RelativeLayout parent = new RelativeLayout(screen);
        LinearLayout container = new LinearLayout(screen);
        parent.addView(container);
        screen.setContentView(parent);
        nmbGllobalItem.AdmobAdaptiveBanner(screen, container, new nmbGllobalItem.BannerCallback() {
            public void onAdFail() {
            }

            public void onAdLoad() {
            }
        });
        Master_vpn_idle(2100);
        parent.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        assertEquals(container.getLayoutParams().height, container.getMeasuredHeight());
    }

    @Test
    public void interstitialFallsThroughShowsOnceAndReloadsAfterItsDelays() {
        // With slot 1 holding a value that is no unit id, the splash gets no first interstitial
        // but does get the second.
        k.published.setProperty("admob_interstial_id_1", "not-an-id");
        Master_vpn_splashActivity splash = Robolectric.buildActivity(Master_vpn_splashActivity.class).setup().get();
        Master_vpn_idle(10);
        // None loaded for the splash: the main screen opens at once.
        assertTrue(splash.isFinishing());
        assertNull(nmbGllobalItem.dAdnobInterstitialAd);
        assertNotNull(nmbGllobalItem.dAdnobInterstitialAd2);

        // Showing consumes the second interstitial and clears showInterstistial. After
        // admob_interstitial_loadtime_2 a new one is loaded, but a show inside
        // admob_interstial_showtime leaves it unshown until that gap passes.
        nmbGllobalItem.showInterstialAds(splash);
        Master_vpn_idle(10);
        assertNull(nmbGllobalItem.dAdnobInterstitialAd2);
        assertFalse(nmbGllobalItem.showInterstistial);
        Master_vpn_idle(nmbGllobalItem.admob_interstitial_loadtime_2);
        assertNotNull(nmbGllobalItem.dAdnobInterstitialAd2);
        nmbGllobalItem.showInterstialAds(splash);
        Master_vpn_idle(10);
        assertNotNull("no ad shows within the show gap", nmbGllobalItem.dAdnobInterstitialAd2);
        Master_vpn_idle(nmbGllobalItem.admob_interstial_showtime);
        assertTrue(nmbGllobalItem.showInterstistial);
    }

    @Test
    public void noSecondInterstitialRequestWhileOneIsInFlight() {
        Master_vpn_splashActivity splash = Robolectric.buildActivity(Master_vpn_splashActivity.class).setup().get();
        Master_vpn_idle(100);
        // Clearing both fields forces a fresh request, so errorAdmobload is called while that
        // request is still loading.
        nmbGllobalItem.dAdnobInterstitialAd = null;
        nmbGllobalItem.isLoadAdmob = false;
        nmbGllobalItem.admobInterstitialAds(splash, Master_vpn_listener);
        // A second request would replace the caller's listener with none.
        nmbGllobalItem.errorAdmobload(splash);
        Master_vpn_idle(10);
        // The listener passed first must still hear the load.
        assertEquals("loaded", Master_vpn_loaded[0]);
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBackAndANewOneLoads() {
        ActivityController<Master_vpn_SpeedBoostActivity> screen = Robolectric.buildActivity(Master_vpn_SpeedBoostActivity.class).setup();
        Master_vpn_idle(100);
        Object first = nmbAppOpenManager.appOpenAd;
        assertNotNull(first);
        // Stopping and restarting the screen brings the app back to the foreground. That must show
        // and consume the first ad and load a different one, with no ad left showing.
        screen.pause().stop();
        Master_vpn_idle(1000);
        screen.restart().start().resume();
        Master_vpn_idle(100);
        assertFalse(nmbAppOpenManager.isShowingAd);
        assertNotNull(nmbAppOpenManager.appOpenAd);
        assertNotSame(first, nmbAppOpenManager.appOpenAd);

        // Closing a screen leaves no activity to show over: the ad fails to show and is replaced.
        Object unshown = nmbAppOpenManager.appOpenAd;
        screen.pause().stop().destroy();
        ((Master_vpn_AppClass) RuntimeEnvironment.getApplication()).Master_vpn_appOpenManager.showAdIfAvailable();
        Master_vpn_idle(100);
        assertNotNull(nmbAppOpenManager.appOpenAd);
        assertNotSame(unshown, nmbAppOpenManager.appOpenAd);
    }

    @Test
    public void remoteConfigFetchCopiesTheSettingsAndOfflineKeepsThem() {
        Robolectric.buildActivity(Master_vpn_splashActivity.class).setup();
        Master_vpn_idle(10);
        assertEquals(k.published.getProperty("admob_interstial_id_2"), nmbGllobalItem.admob_interstial_id2);
        assertEquals(60000, nmbGllobalItem.admob_interstial_showtime);

        // Offline, a changed value and a new firebaseInit leave the copied 60000 in place.
        Master_vpn_offline();
        k.published.setProperty("admob_interstial_showtime", "5000");
        nmbGllobalItem.firebaseInit();
        Master_vpn_idle(10);
        assertEquals(60000, nmbGllobalItem.admob_interstial_showtime);
    }
}
