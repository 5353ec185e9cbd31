package vpn.vpnmaster;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test run): starts the launcher activity that the
 * manifest names, as Android would, follows it to the main screen and writes a PNG of each screen
 * into target/. With -Dactivity=NAME it starts that activity instead.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Master_vpn_StartApp extends Master_vpn_TestHost {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "");
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("vpn.vpnmaster");
        if (!name.isEmpty()) {
            String full = name.contains(".") ? name : "vpn.vpnmaster." + name;
            try {
                Class.forName(full);
            } catch (ClassNotFoundException e) {
                full = "vpn.vpnmaster.view." + name;
            }
            intent = new Intent().setClassName("vpn.vpnmaster", full);
        }
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        Master_vpn_shot(screen);
        Master_vpn_idle(3000);
        if (name.isEmpty()) {
            screen = Master_vpn_follow(screen);
            Master_vpn_idle(3000);
        }
        Master_vpn_shot(screen);
    }

    public static void Master_vpn_shot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
