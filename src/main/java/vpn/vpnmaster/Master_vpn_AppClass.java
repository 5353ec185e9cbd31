package vpn.vpnmaster;

import android.app.Application;

/**
 * The application: creates the app-open ad manager and registers it for the activities'
 * lifecycle callbacks, so that it knows the activity to show its ad over.
 */
public class Master_vpn_AppClass extends Application {
    public nmbAppOpenManager Master_vpn_appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        Master_vpn_appOpenManager = new nmbAppOpenManager(this);
        registerActivityLifecycleCallbacks(Master_vpn_appOpenManager);
    }
}
