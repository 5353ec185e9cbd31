package de.blinkt.openvpn.core;

/**
 * Stand-in for the OpenVPN engine's thread (OpenVPNThread): {@link #b()} stops the running
 * tunnel service, which then reports DISCONNECTED.
 */
public class j {
    public static void b() {
        if (Master_vpn_OpenVPNService.running != null) {
            Master_vpn_OpenVPNService.running.stop();
        }
    }
}
