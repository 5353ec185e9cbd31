/*
 * Lists the servers returned by Master_vpn_MainActivity.getServerList() in a vertical RecyclerView
 * and passes the tapped one to Master_vpn_IOvpnChangeServer.newServer. A banner loads into
 * llAdsview, which is shown when the ad loads, hidden when it fails and released in onDestroy. The
 * back button finishes the activity.
 */
package vpn.vpnmaster;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vpn.vpnmaster.adapter.Master_vpn_ServerListRVAdapter;
import vpn.vpnmaster.interfaces.Master_vpn_ChangeServer;
import vpn.vpnmaster.interfaces.Master_vpn_NavItemClickListener;
import vpn.vpnmaster.model.Master_vpn_Server;
import vpn.vpnmaster.view.Master_vpn_MainActivity;

public class Master_vpn_country_list extends AppCompatActivity implements Master_vpn_NavItemClickListener{


    public LinearLayout llAdsview;
    public RecyclerView Master_vpn_serverListRv;

    public ImageView Master_vpn_back;
    public Master_vpn_ServerListRVAdapter Master_vpn_ServerListRVAdapter;
    public LinearLayoutManager Master_vpn_linearLayoutManager;
    /**
     * Never assigned in this class, so it has to be set from outside before any row is tapped,
     * because clickedItem calls it with no null check.
     */
    public Master_vpn_ChangeServer Master_vpn_IOvpnChangeServer;

    public ArrayList<Master_vpn_Server> Master_vpn_ServerLists;

    /**
     * The adapter gets this activity as its listener. The position indexes the same list the
     * adapter shows, so tapping the first row passes element 0.
     */
    @Override
    public void clickedItem(int context) {
        Master_vpn_IOvpnChangeServer.newServer(Master_vpn_ServerLists.get(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_vpn_activity_country_list);
        llAdsview=findViewById(R.id.llAdsview);

        nmbGllobalItem.AdmobAdaptiveBanner(this, llAdsview,new nmbGllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                llAdsview.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFail() {
                llAdsview.setVisibility(View.GONE);
            }
        });

        Master_vpn_serverListRv=findViewById(R.id.Master_vpn_serverListRv);
        Master_vpn_ServerLists=Master_vpn_MainActivity.getServerList();
        Master_vpn_back=findViewById(R.id.Master_vpn_backpress);

        // A null list leaves the RecyclerView with no adapter, so no rows appear and clickedItem
        // can never be reached.
        if(Master_vpn_ServerLists!=null){
            Master_vpn_ServerListRVAdapter=new Master_vpn_ServerListRVAdapter(Master_vpn_ServerLists, Master_vpn_country_list.this);
            Master_vpn_serverListRv.setAdapter(Master_vpn_ServerListRVAdapter);
        }
        Master_vpn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Master_vpn_MainActivity.singleclick(v);
                finish();

            }
        });
        Master_vpn_serverListRv.setHasFixedSize(true);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the first server at the
        // top.
        Master_vpn_linearLayoutManager = new LinearLayoutManager(this, 1, false);
        Master_vpn_serverListRv.setLayoutManager(Master_vpn_linearLayoutManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (llAdsview!= null) {
            nmbGllobalItem.destroyAdaptive(llAdsview);
        }
    }
}
