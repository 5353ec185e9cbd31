/*
 * Stores the chosen server's six fields as strings in a private preferences file and rebuilds a
 * server from them. Saving writes all six keys in one synchronous commit. Reading takes each key
 * separately and falls back, key by key, to the matching field of the first server in
 * Master_vpn_MainActivity's list, so before any save it returns a copy of that first server.
 */
package vpn.vpnmaster;

import android.content.Context;
import android.content.SharedPreferences;

import vpn.vpnmaster.model.Master_vpn_Server;
import vpn.vpnmaster.view.Master_vpn_MainActivity;

/**
 * Keeps the current server: the one chosen last, else the first of getServerList().
 */
public class Master_vpn_SharedPreference {
    public static final String APP_PREFS_NAME = "Master_vpn_Preference";
    public SharedPreferences Master_vpn_mPreference;

    public Master_vpn_SharedPreference(Context context) {
        Master_vpn_mPreference = context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void Master_vpn_saveServer(Master_vpn_Server server) {
        // putString with a null value removes the key, so a server with a null field reads back
        // with the first server's value for that field.
        Master_vpn_mPreference.edit()
                .putString("server_country", server.getMaster_vpn_country())
                .putString("server_flag", server.getMaster_vpn_flagUrl())
                .putString("server_ovpn", server.getMaster_vpn_ovpn())
                .putString("server_ovpn_user", server.getMaster_vpn_ovpnUserName())
                .putString("server_ovpn_password", server.getMaster_vpn_ovpnUserPassword())
                .putString("server_ip", server.getMaster_vpn_ip_address())
                .commit();
    }

    public Master_vpn_Server Master_vpn_getServer() {
        // This is read even when every key is saved, so the shared list must hold at least one
        // server on each call.
        Master_vpn_Server first = (Master_vpn_Server) Master_vpn_MainActivity.getServerList().get(0);
        return new Master_vpn_Server(
                Master_vpn_mPreference.getString("server_country", first.getMaster_vpn_country()),
                Master_vpn_mPreference.getString("server_flag", first.getMaster_vpn_flagUrl()),
                Master_vpn_mPreference.getString("server_ovpn", first.getMaster_vpn_ovpn()),
                Master_vpn_mPreference.getString("server_ovpn_user", first.getMaster_vpn_ovpnUserName()),
                Master_vpn_mPreference.getString("server_ovpn_password", first.getMaster_vpn_ovpnUserPassword()),
                Master_vpn_mPreference.getString("server_ip", first.getMaster_vpn_ip_address()));
    }
}
