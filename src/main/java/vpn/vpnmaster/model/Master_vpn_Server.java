/*
 * Holds one VPN server entry: a display country, a flag image reference, a .ovpn config name, an
 * IP address and optional login credentials, all kept as public mutable strings.
 */
package vpn.vpnmaster.model;

public class Master_vpn_Server{
    /**
     * The fields are public, so callers may skip the getters and setters; either path reads and
     * writes the same values.
     */
    public String Master_vpn_country;
    public String Master_vpn_flagUrl;
    public String Master_vpn_ovpn;
    public String Master_vpn_ip_address;
    /**
     * Stays null under the four-argument constructor until the setter or the six-argument
     * constructor supplies it, and the password field works the same way.
     */
    public String Master_vpn_ovpnUserName;
    public String Master_vpn_ovpnUserPassword;


    /**
     * Takes the IP address as the fourth argument, while the six-argument constructor takes it
     * last, after the credentials.
     */
    public Master_vpn_Server(String Master_vpn_country, String Master_vpn_flagUrl, String Master_vpn_ovpn, String Master_vpn_ip_address) {
        this.Master_vpn_country = Master_vpn_country;
        this.Master_vpn_flagUrl = Master_vpn_flagUrl;
        this.Master_vpn_ovpn = Master_vpn_ovpn;
        this.Master_vpn_ip_address = Master_vpn_ip_address;
    }




    public String getMaster_vpn_country() {
        return Master_vpn_country;
    }

    public String getMaster_vpn_flagUrl() {
        return Master_vpn_flagUrl;
    }

    public String getMaster_vpn_ip_address() {
        return Master_vpn_ip_address;
    }

    public String getMaster_vpn_ovpn() {
        return Master_vpn_ovpn;
    }

    public String getMaster_vpn_ovpnUserName() {
        return Master_vpn_ovpnUserName;
    }

    public String getMaster_vpn_ovpnUserPassword() {
        return Master_vpn_ovpnUserPassword;
    }


    public void setMaster_vpn_country(String Master_vpn_country) {
        this.Master_vpn_country = Master_vpn_country;
    }

    public void setMaster_vpn_flagUrl(String Master_vpn_flagUrl) {
        this.Master_vpn_flagUrl = Master_vpn_flagUrl;
    }

    public void setMaster_vpn_ip_address(String Master_vpn_ip_address) {
        this.Master_vpn_ip_address = Master_vpn_ip_address;
    }

    public void setMaster_vpn_ovpn(String Master_vpn_ovpn) {
        this.Master_vpn_ovpn = Master_vpn_ovpn;
    }

    public void setMaster_vpn_ovpnUserName(String Master_vpn_ovpnUserName) {
        this.Master_vpn_ovpnUserName = Master_vpn_ovpnUserName;
    }

    public void setMaster_vpn_ovpnUserPassword(String Master_vpn_ovpnUserPassword) {
        this.Master_vpn_ovpnUserPassword = Master_vpn_ovpnUserPassword;
    }

    /**
     * Sets every field. getServerList calls this form with country, flag, config name, username,
     * password and then IP, so swapping the last three arguments silently misassigns them.
     */
    public Master_vpn_Server(String Master_vpn_country, String Master_vpn_flagUrl, String Master_vpn_ovpn,
                             String Master_vpn_ovpnUserName, String Master_vpn_ovpnUserPassword, String ip_address) {

        this.Master_vpn_country = Master_vpn_country;
        this.Master_vpn_ip_address = ip_address;
        this.Master_vpn_flagUrl = Master_vpn_flagUrl;
        this.Master_vpn_ovpn = Master_vpn_ovpn;
        this.Master_vpn_ovpnUserName = Master_vpn_ovpnUserName;
        this.Master_vpn_ovpnUserPassword = Master_vpn_ovpnUserPassword;
    }


}
