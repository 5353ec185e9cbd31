/*
 * Reads the server once in onCreate by index into Master_vpn_MainActivity's shared list, so the
 * caller's position must index that same list; a missing extra means index 0. The text fields are
 * set at once, while Glide fetches the flag URL in the background.
 */
package vpn.vpnmaster;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import vpn.vpnmaster.model.Master_vpn_Server;
import vpn.vpnmaster.view.Master_vpn_MainActivity;

/**
 * Shows the server that the list's "position" extra picks from getServerList(): its flag, country
 * and address. Back returns.
 */
public class Master_vpn_ServerInfoActivity extends AppCompatActivity {
    public Master_vpn_Server Master_vpn_server;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_vpn_activity_server_info);
        Master_vpn_server = (Master_vpn_Server) Master_vpn_MainActivity.getServerList().get(getIntent().getIntExtra("position", 0));
        // Glide ties the load to this activity, so it is dropped if the screen is destroyed first.
        Glide.with(this).load(Master_vpn_server.getMaster_vpn_flagUrl()).into((ImageView) findViewById(R.id.flag));
        ((TextView) findViewById(R.id.country_name)).setText(Master_vpn_server.getMaster_vpn_country());
        ((TextView) findViewById(R.id.Master_vpn_ip_address)).setText(Master_vpn_server.getMaster_vpn_ip_address());
        findViewById(R.id.Master_vpn_backpress).setOnClickListener(view -> onBackPressed());
    }
}
