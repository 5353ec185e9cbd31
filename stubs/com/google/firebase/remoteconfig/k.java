package com.google.firebase.remoteconfig;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config (FirebaseRemoteConfig). The server's published values
 * ({@link #published}) are read from stubs/remote_config.properties; publishing is changing them.
 * A fetch fails while the device is offline; otherwise it takes the published values, and an
 * activation makes them the ones that {@link #f} and {@link #e} read and reports whether they
 * changed.
 */
public class k {
    private static k instance;
    public static Properties published;

    public final Executor b = Runnable::run;
    public l settings = new l.b().a();
    private final Context context;
    private Properties fetched;
    private Properties active = new Properties();

    k(Context context) {
        this.context = context;
    }

    public static synchronized k d() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (instance == null || instance.context != context) {
            instance = new k(context);
        }
        return instance;
    }

    public Void k(l configSettings) {
        settings = configSettings;
        return null;
    }

    public Task<Void> b(long minimumFetchIntervalInSeconds) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return Tasks.forException(new Exception("The client is offline: remote config fetch failed"));
        }
        if (published == null) {
            published = new Properties();
            try (InputStream in = k.class.getClassLoader().getResourceAsStream("remote_config.properties")) {
                published.load(in);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        fetched = (Properties) published.clone();
        return Tasks.forResult(null);
    }

    public Task<Boolean> c() {
        return b(settings.a).onSuccessTask(b, ignored -> {
            boolean changed = !fetched.equals(active);
            active = fetched;
            return Tasks.forResult(changed);
        });
    }

    public String f(String key) {
        return active.getProperty(key, "");
    }

    public long e(String key) {
        return Long.parseLong(active.getProperty(key, "0").trim());
    }
}
