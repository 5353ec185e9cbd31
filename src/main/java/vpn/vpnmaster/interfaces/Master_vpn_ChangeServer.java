/*
 * Callback contract through which a receiver is handed a newly chosen server entry.
 */
package vpn.vpnmaster.interfaces;

import vpn.vpnmaster.model.Master_vpn_Server;

public interface Master_vpn_ChangeServer {
    void newServer(Master_vpn_Server ovpnServer);
}
