/*
 * Shows the server list as rows, each with a country name and a flag image loaded by URL. Tapping
 * a row opens the server info screen, stops the running VPN through one shared static
 * OpenVPNThread, stores the chosen server's IP in a static field and finishes the hosting
 * activity. The static status method turns a status keyword into text and a background for the
 * main fragment's vpnBtn. stopVpn calls status with "connect" after stopping the thread, so the
 * button is reset by every successful stop.
 */
package vpn.vpnmaster.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import de.blinkt.openvpn.core.OpenVPNThread;

import java.util.ArrayList;

import vpn.vpnmaster.Master_vpn_ServerInfoActivity;
import vpn.vpnmaster.Master_vpn_splashActivity;
import vpn.vpnmaster.R;
import vpn.vpnmaster.interfaces.Master_vpn_NavItemClickListener;
import vpn.vpnmaster.model.Master_vpn_Server;
import vpn.vpnmaster.view.Master_vpn_MainActivity;
import vpn.vpnmaster.view.Master_vpn_MainFragment;

public class Master_vpn_ServerListRVAdapter extends RecyclerView.Adapter<Master_vpn_ServerListRVAdapter.MyViewHolder> {
    /**
     * Backing list read by position during binding; getItemCount calls size on it, so it must not
     * be null.
     */
    public ArrayList<Master_vpn_Server> Master_vpn_ServerLists;
    /**
     * IP address of the last tapped server, written on each click and kept in a static field so
     * other classes can read it after this activity finishes.
     */
    public static String Master_vpn_po;
    /**
     * A single static thread instance shared by every adapter instance; stopVpn stops this object
     * and no other.
     */
    public static OpenVPNThread Master_vpn_vpnThread = new OpenVPNThread();
    /**
     * Activity used for inflating rows, for Glide, for starting the info screen and for the toast;
     * it is finished at the end of every row click.
     */
    public Activity Master_vpn_mContext;
    public Master_vpn_NavItemClickListener listener;

    public Master_vpn_ServerListRVAdapter(ArrayList<Master_vpn_Server> data, Activity context) {
        this.Master_vpn_ServerLists = data;
        Master_vpn_mContext = context;
    }

    @Override
    public int getItemCount() {
        return Master_vpn_ServerLists.size();
    }

    @Override
    public void onBindViewHolder(Master_vpn_ServerListRVAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.Master_vpn_serverCountry.setText(Master_vpn_ServerLists.get(position).getMaster_vpn_country());
        Log.d("check","++++"+ Master_vpn_ServerLists.get(position).getMaster_vpn_ip_address());

        Glide.with(Master_vpn_mContext)
                .load(Master_vpn_ServerLists.get(position).getMaster_vpn_flagUrl())
                .into(holder.Master_vpn_serverIcon);

        Log.d("check1",position + "");
        holder.Master_vpn_serverItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The steps run in order: start the info activity with the position, set the main
                // activity's flags, stop the VPN, record the IP, clear the splash flag, then
                // finish this activity.
                Master_vpn_MainActivity.singleclick(v);
                Intent Serverit =new Intent(Master_vpn_mContext, Master_vpn_ServerInfoActivity.class);
                Serverit.putExtra("position" , position);
                Master_vpn_mContext.startActivity(Serverit);
                Master_vpn_MainActivity.Master_vpn_posi1 =true;
                Master_vpn_MainActivity.adaptervalue =position;

                    // stopVpn also runs status("connect"), so the main button shows the connect
                    // text before the new server's IP is stored.
                    stopVpn();
                    Master_vpn_po= Master_vpn_ServerLists.get(position).getMaster_vpn_ip_address();
                    Master_vpn_splashActivity.Master_vpn_splash_bool = false;
                    Toast.makeText(Master_vpn_mContext, "Wait Sometime", Toast.LENGTH_SHORT).show();
                Master_vpn_mContext.finish();
            }

        });
    }

    @Override
    public Master_vpn_ServerListRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView itself.
        View listItem = LayoutInflater.from(Master_vpn_mContext).inflate(R.layout.master_vpn_server_list_view, parent, false);
        Master_vpn_ServerListRVAdapter.MyViewHolder vh = new Master_vpn_ServerListRVAdapter.MyViewHolder(listItem);
        return vh;
    }

    /**
     * Looks up the row's layout, flag image and country text once per inflated row so that binding
     * only sets values on them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout Master_vpn_serverItemLayout;
        public RoundedImageView Master_vpn_serverIcon;
        public TextView Master_vpn_serverCountry;

        public MyViewHolder(View itemView) {

            super(itemView);
            Master_vpn_serverItemLayout = (LinearLayout) itemView.findViewById(R.id.serverItemLayout);
            Master_vpn_serverIcon = (RoundedImageView) itemView.findViewById(R.id.iconImg);
            Master_vpn_serverCountry = (TextView) itemView.findViewById(R.id.countryTv);

        }
    }

    /**
     * Compares the keyword against a fixed set. "connect" and "connecting" change only the text,
     * using string resources. The other matched keywords also set a background drawable. An
     * unmatched keyword or an empty string leaves the button unchanged, and a null keyword throws
     * because equals is called on it. It depends on the fragment's static binding having been
     * assigned.
     */
    public static void status(String status) {
        Log.d("check","" + status);
        if (status.equals("connect")) {
            Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setText(R.string.connect);

        } else if (status.equals("connecting")) {
            Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setText(R.string.connecting);
        } else if (status.equals("connected")) {
            Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setText("connected");

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                }
            }, 1500);

        } else if (status.equals("tryDifferentServer")) {
            Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setBackgroundResource(R.drawable.button_connected);
            Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setText("Try Different\nServer");
        } else if (status.equals("loading")) {
            Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setBackgroundResource(R.drawable.button);
            Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setText("Loading Server..");
        } else if (status.equals("invalidDevice")) {
            Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setBackgroundResource(R.drawable.button_connected);
            Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setText("Invalid Device");

        } else if (status.equals("authenticationCheck")) {
            Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setBackgroundResource(R.drawable.button_connecting);
            Master_vpn_MainFragment.Master_vpn_binding.vpnBtn.setText("Authentication \n Checking...");

        }

        else if (status.equals("")) {

        }
    }

    /**
     * Returns true only when both the thread stop and the status update finish. Any exception,
     * including one thrown by status, is printed and gives false.
     */
    public static boolean stopVpn() {
        try {
            Log.d("check","stopVpn()");
            Master_vpn_vpnThread.stop();
            status("connect");
            return true;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

}
