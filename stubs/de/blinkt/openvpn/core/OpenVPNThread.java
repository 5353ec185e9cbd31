package de.blinkt.openvpn.core;

/**
 * Stand-in for the OpenVPN engine's thread (OpenVPNThread): {@link #stop()} stops the running
 * tunnel service, which then reports DISCONNECTED.
 */
public class OpenVPNThread {
    public static void stop() {
        if (Master_vpn_OpenVPNService.running != null) {
            Master_vpn_OpenVPNService.running.stop();
        }
    }
}
