package vpn.vpnmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import vpn.vpnmaster.view.Master_vpn_MainActivity;

public class Master_vpn_LaunchTest extends Master_vpn_TestHost {

    @Test
    public void onlineLaunchOpensMainScreenAfterInterstitial() throws Exception {
        Master_vpn_splashActivity splash = Robolectric.buildActivity(Master_vpn_splashActivity.class).setup().get();
        Master_vpn_idle(100);
        assertTrue(splash.isFinishing());
        Master_vpn_MainActivity main = Master_vpn_follow(splash);
        Master_vpn_idle(100);
        assertEquals("ca-app-pub-3940256099942544/6300978111", nmbGllobalItem.admob_adaptive_banner);
    }
}
