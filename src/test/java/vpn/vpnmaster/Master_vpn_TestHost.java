/*
 * Base of the app's Robolectric tests, making each test start as a fresh process would. Before
 * each test it reloads the remote config values into k.published and creates two content providers
 * under the app's authorities. After each test it clears Firebase's instances, resets the statics
 * of the listed classes and resets ProcessLifecycleOwner, because all of these live in the shared
 * JVM across tests. Its helpers take the device offline, move the main looper's clock, and build
 * the activity or service that the app last asked for.
 */
package vpn.vpnmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.remoteconfig.k;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Properties;

import de.blinkt.openvpn.core.Master_vpn_OpenVPNService;
import vpn.vpnmaster.view.Master_vpn_MainActivity;
import vpn.vpnmaster.view.Master_vpn_MainFragment;

/**
 * The host's part that Android does and Robolectric does not: each test runs as in a new process
 * (the app's statics as at start, the manifest's providers created), and the activities and the
 * service that the app starts are started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Master_vpn_TestHost {

    @Before
    public void Master_vpn_newProcess() throws Exception {
        // A new Properties object drops any value that an earlier test set, such as an emptied
        // interstitial id.
        k.published = new Properties();
        k.published.load(k.class.getClassLoader().getResourceAsStream("remote_config.properties"));
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "vpn.vpnmaster.firebaseinitprovider");
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "vpn.vpnmaster.lifecycle-process");
    }

    @After
    public void Master_vpn_endProcess() throws Exception {
        FirebaseApp.clearInstancesForTest();
        // In each listed class, static non-final references become null and static booleans become
        // false. Other static primitives such as int or long keep their values.
        for (Class<?> c : new Class<?>[]{nmbGllobalItem.class, nmbAppOpenManager.class, Master_vpn_splashActivity.class,
                Master_vpn_MainActivity.class, Master_vpn_MainFragment.class, Master_vpn_OpenVPNService.class, k.class}) {
            for (Field f : c.getDeclaredFields()) {
                f.setAccessible(true);
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.getType().isPrimitive()) {
                    f.set(null, null);
                } else if (Modifier.isStatic(f.getModifiers()) && f.getType() == boolean.class) {
                    f.set(null, false);
                }
            }
        }
        // These two flags are set back to true after the loop has cleared them.
        nmbGllobalItem.showInterstistial = true;
        Master_vpn_splashActivity.Master_vpn_splash_bool = true;
        Master_vpn_OpenVPNService.Q4();
        // ProcessLifecycleOwner is one object for the whole JVM, so its state from the last test
        // is overwritten.
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        for (String name : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent", "mRegistry"}) {
            Field f = ProcessLifecycleOwner.class.getDeclaredField(name);
            f.setAccessible(true);
            // mRegistry gets a new LifecycleRegistry, names ending in Sent get true, and the two
            // counters get 0. For example, mPauseSent becomes true and mStartedCounter becomes 0.
            f.set(owner, name.startsWith("mRegistry") ? new LifecycleRegistry(owner) : name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
    }

    public static void Master_vpn_offline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is what the app reads as having no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    public static void Master_vpn_idle(long millis) {
        // Runs every main-looper task that falls due within the given time. For example, idle(100)
        // runs a task posted with a 50 ms delay, but not one posted with a 200 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Starts the activity that the given one asked for last, as Android would.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T Master_vpn_follow(Activity from) throws Exception {
        // The start is removed from the record. If none was asked for, intent is null and the next
        // line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Starts the tunnel service that the app asked for last, as Android would.
     */
    public static Master_vpn_OpenVPNService Master_vpn_startService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand, after create.
        return Robolectric.buildService(Master_vpn_OpenVPNService.class, intent).create().startCommand(0, 1).get();
    }
}
