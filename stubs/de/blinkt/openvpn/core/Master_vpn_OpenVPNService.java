package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Locale;

/**
 * Stand-in for the OpenVPN engine's service. The tunnel is a device and is not rebuilt: this
 * service opens no connection. It takes the .ovpn text ("config") and the credentials
 * ("username", "password") that it is started with and reports the engine's "connectionState"
 * local broadcasts: WAIT, AUTH, then CONNECTED and each second the duration and byte counts, or
 * NONETWORK when the config has no remote line; DISCONNECTED when {@link OpenVPNThread#stop()} stops it.
 */
public class Master_vpn_OpenVPNService extends Service {
    public static Master_vpn_OpenVPNService running;
    public static String duration = "00:00:00", byteIn = "0 B", byteOut = "0 B";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long connectedAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long s = (SystemClock.elapsedRealtime() - connectedAt) / 1000;
            duration = String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
            Intent stats = new Intent("connectionState");
            stats.putExtra("duration", duration);
            stats.putExtra("lastPacketReceive", "0");
            stats.putExtra("byteIn", byteIn);
            stats.putExtra("byteOut", byteOut);
            LocalBroadcastManager.getInstance(Master_vpn_OpenVPNService.this).sendBroadcast(stats);
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Resets the figures that the service reports to their defaults.
     */
    public static void Q4() {
        duration = "00:00:00";
        byteIn = "0 B";
        byteOut = "0 B";
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacksAndMessages(null);
        running = this;
        String config = intent == null ? null : intent.getStringExtra("config");
        boolean hasRemote = config != null && config.matches("(?s)(.*\\n)?\\s*remote\\s+\\S+.*");
        state("WAIT");
        handler.postDelayed(() -> state("AUTH"), 500);
        handler.postDelayed(() -> {
            if (hasRemote) {
                state("CONNECTED");
                connectedAt = SystemClock.elapsedRealtime();
                handler.postDelayed(tick, 1000);
            } else {
                state("NONETWORK");
            }
        }, 1000);
        return START_NOT_STICKY;
    }

    void stop() {
        handler.removeCallbacksAndMessages(null);
        running = null;
        state("DISCONNECTED");
        stopSelf();
    }

    private void state(String state) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("connectionState").putExtra("state", state));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
