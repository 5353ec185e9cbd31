/*
 * Plain holder that pairs a Drawable image with a size string. The fields are public, so they can
 * be read and written directly as well as through the getters and setters, and no value is
 * checked.
 */
package vpn.vpnmaster.extra;

import android.graphics.drawable.Drawable;

public class Master_vpn_Apps {
    public Drawable Master_vpn_image;
    public String Master_vpn_size;

    public Drawable getMaster_vpn_image() {
        return Master_vpn_image;
    }

    public void setMaster_vpn_image(Drawable Master_vpn_image) {
        this.Master_vpn_image = Master_vpn_image;
    }

    public String getMaster_vpn_size() {
        return Master_vpn_size;
    }

    public void setMaster_vpn_size(String Master_vpn_size) {
        this.Master_vpn_size = Master_vpn_size;
    }
}
