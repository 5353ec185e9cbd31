/*
 * Turns a resource id into an android.resource URI string under the package of the R class.
 */
package vpn.vpnmaster;

import android.net.Uri;

public class Master_vpn_Utils1 {
    public static String Master_vpn_getImgURL(int id) {
        return Uri.parse("android.resource://" +
                R.class.getPackage().getName() + "/" + id).toString();
    }
}
