/*
 * Drives the splash and main screens under Robolectric and checks where each path leads: an online
 * launch, an offline launch with Retry and Close, an ad that never answers, recreation, the drawer
 * items, rate, privacy policy and back. Each test builds an activity, then moves the main looper's
 * clock with Master_vpn_idle so that posted and delayed work runs. It then reads the next started
 * activity, the latest dialog or the latest toast from Robolectric's shadows. Master_vpn_follow
 * turns a recorded start into a live activity, and Master_vpn_handles registers fake viewer apps
 * so that links can resolve.
 */
package vpn.vpnmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.k;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import vpn.vpnmaster.view.Master_vpn_MainActivity;
import vpn.vpnmaster.view.Master_vpn_MainFragment;

/**
 * The launch through the splash, and the main screen with its drawer and exit
 * dialog.
 */
public class Master_vpn_LaunchTest extends Master_vpn_TestHost {

    @Test
    public void onlineLaunchOpensMainScreenWithToolbarFragmentAndBanner() throws Exception {
        // setup() takes the splash through create, start and resume, so its connection check and
        // ad request have already been posted before the clock moves.
        Master_vpn_splashActivity splash = Robolectric.buildActivity(Master_vpn_splashActivity.class).setup().get();
        // 100 ms is enough for the stub ads, which answer with an immediate post on the main
        // looper, and for the splash to finish.
        Master_vpn_idle(100);
        assertTrue(splash.isFinishing());
        // The interstitial was shown and dismissed: the show gap runs.
        assertFalse(nmbGllobalItem.showInterstistial);
        // Follows the start that the splash recorded. Robolectric only records a started activity;
        // it does not launch it.
        Master_vpn_MainActivity main = Master_vpn_follow(splash);
        Master_vpn_idle(100);
        assertNotNull(main.findViewById(R.id.Master_vpn_toolbar));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.master_vpn_container) instanceof Master_vpn_MainFragment);
        // The banner container is left visible once the main screen has set up its ads.
        assertEquals(View.VISIBLE, main.llAdsview.getVisibility());
    }

    @Test
    public void offlineLaunchAsksToRetryAndRetryGoesOnOnceOnline() throws Exception {
        // With no active network, the splash shows the retry dialog instead of going on.
        Master_vpn_offline();
        Master_vpn_splashActivity splash = Robolectric.buildActivity(Master_vpn_splashActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is read through appcompat's alertTitle id because the dialog is the AndroidX
        // AlertDialog.
        assertEquals("No internet Connection", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // 9000 ms runs past the 8 s fallback seen in
        // mainScreenOpensAfterEightSecondsWhenNoAdAnswers. While offline, nothing may start even
        // then.
        Master_vpn_idle(9000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The first Retry is pressed while still offline.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Master_vpn_idle(100);
        // A new dialog instance replaces the old one rather than the first one being shown again.
        assertNotSame("still offline, Retry asks again", dialog, ShadowDialog.getLatestDialog());
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A connected Wi-Fi network is installed, so the next Retry passes the connection check.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Master_vpn_idle(100);
        // Only the recorded start is checked; the main activity is not built here.
        assertEquals(Master_vpn_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineDialogCloseFinishesTheApp() {
        Master_vpn_offline();
        Master_vpn_splashActivity splash = Robolectric.buildActivity(Master_vpn_splashActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Master_vpn_idle(100);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenOpensAfterEightSecondsWhenNoAdAnswers() {
        // Without an interstitial id the ad request is retried every 2 s and never answers.
        k.published.setProperty("admob_interstial_id_1", "");
        Master_vpn_splashActivity splash = Robolectric.buildActivity(Master_vpn_splashActivity.class).setup().get();
        // 7900 ms and then 200 ms bracket the 8000 ms mark: nothing has started at 7.9 s, and the
        // main screen has been asked for by 8.1 s.
        Master_vpn_idle(7900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Master_vpn_idle(200);
        assertEquals(Master_vpn_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void recreatedMainScreenHoldsOneFragmentThatTakesServerChanges() {
        ActivityController<Master_vpn_MainActivity> controller = Robolectric.buildActivity(Master_vpn_MainActivity.class).setup();
        // recreate() destroys the activity and builds a new one with the saved state, which can
        // restore fragments on its own.
        Master_vpn_MainActivity main = controller.recreate().get();
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // Only Master_vpn_MainFragment instances are kept, so the count ignores any other fragment
        // in the manager.
        fragments.removeIf(f -> !(f instanceof Master_vpn_MainFragment));
        // Exactly one means that the restored fragment and a newly added one did not both survive.
        assertEquals(1, fragments.size());
        // The field the activity uses for server changes must point at that same live fragment.
        assertSame(fragments.get(0), main.Master_vpn_IOvpnChangeServer);
    }

    @Test
    public void drawerItemsOpenWhatTheyName() {
        Master_vpn_MainActivity main = Robolectric.buildActivity(Master_vpn_MainActivity.class).setup().get();
        // items and screens are parallel arrays: a click on items[i] must start screens[i].
        int[] items = {R.id.master_vpn_dr_country, R.id.Master_vpn_dr_ip_details_map, R.id.master_vpn_dr_ultra_battery_saver, R.id.master_vpn_dr_cpu_cooling};
        Class<?>[] screens = {Master_vpn_country_list.class, Master_vpn_SpeedBoostActivity.class, Master_vpn_BatteryActivity_one.class, Master_vpn_CPUCoolActivity.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            // getNextStartedActivity removes the start it returns, so each pass of the loop sees
            // only its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.master_vpn_dr_nav_share).performClick();
        // Share wraps a send intent in a chooser; the real intent is in EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=vpn.vpnmaster"));
    }

    @Test
    public void rateOpensTheStoreElseTheWebPage() {
        Master_vpn_MainActivity main = Robolectric.buildActivity(Master_vpn_MainActivity.class).setup().get();
        // With checkActivities on, starting an intent that no installed activity resolves throws
        // instead of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only an https viewer exists, so rate falls back to the store web page.
        Master_vpn_handles("https", "com.browser");
        main.findViewById(R.id.master_vpn_dr_nav_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=vpn.vpnmaster", shadowOf(main).getNextStartedActivity().getDataString());

        // Once a market handler is installed, rateUs prefers the market link.
        Master_vpn_handles("market", "com.store");
        main.rateUs();
        assertEquals("market://details?id=vpn.vpnmaster", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyPolicyOpensTheBrowserElseSaysNoneIsThere() {
        Master_vpn_MainActivity main = Robolectric.buildActivity(Master_vpn_MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.master_vpn_dr_nav_policy).performClick();
        // No browser is installed yet, so the click ends in the error toast rather than a start.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle this request."));

        Master_vpn_handles("https", "com.browser");
        Master_vpn_idle(1000);
        main.findViewById(R.id.master_vpn_dr_nav_policy).performClick();
        assertEquals(main.policyUrl, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        Master_vpn_MainActivity main = Robolectric.buildActivity(Master_vpn_MainActivity.class).setup().get();
        // Back shows the exit dialog instead of finishing.
        main.onBackPressed();
        android.app.Dialog exit = ShadowDialog.getLatestDialog();
        // No closes the dialog and leaves the activity running.
        exit.findViewById(R.id.vp_tvNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.vp_tvYes).performClick();
        assertTrue(main.isFinishing());
    }

    /**
     * Installs an app that views links of the given scheme.
     */
    public static void Master_vpn_handles(String scheme, String packageName) {
        // CATEGORY_DEFAULT is needed because Android matches implicit activity intents only
        // against filters that carry it.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        // The activity name is built from the package, so each scheme gets its own fake app, such
        // as com.browser.View.
        android.content.ComponentName viewer = new android.content.ComponentName(packageName, packageName + ".View");
        // The activity is registered first, then its filter is attached to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }
}
