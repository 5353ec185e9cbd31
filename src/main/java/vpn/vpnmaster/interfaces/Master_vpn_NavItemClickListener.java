/*
 * Callback contract that reports a clicked navigation item as an integer value.
 */
package vpn.vpnmaster.interfaces;

public interface Master_vpn_NavItemClickListener {
    public void clickedItem(int value);
}
