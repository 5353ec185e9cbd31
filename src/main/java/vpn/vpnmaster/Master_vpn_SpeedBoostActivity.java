/*
 * Runs a memory boost screen. onCreate binds the views and calls start(), which counts a number
 * upward in the center text every 30 ms while a DecoView arc animates, then stops the counter and
 * shows available memory or the saved result. It also wires the button so that optimize() runs
 * only while the "booster" preference in user_prefs is "1"; the button then sets it to "0" and
 * schedules an alarm. optimize() swaps arcs and slides the scanning text for five seconds. When
 * the slide ends it shows available memory minus a random offset and stores that text under
 * "value", which later screens show while "booster" is "0". Both paths share Master_vpn_counter,
 * Master_vpn_x and Master_vpn_y.
 */
package vpn.vpnmaster;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.m;
import com.shashank.sony.fancydialoglib.FancyAlertDialog;
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener;
import com.shashank.sony.fancydialoglib.Icon;

import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vpn.vpnmaster.extra.Master_vpn_BoostAlarm;
import vpn.vpnmaster.view.Master_vpn_MainActivity;

public class Master_vpn_SpeedBoostActivity extends AppCompatActivity {
    public static final long ACTION_SET_CAPTIONING_ENABLED = 1048576;
    /**
     * Static, so it holds the button of whichever instance ran onCreate most recently.
     */
    public static ImageView optimizebutton;
    public DecoView Master_vpn_arcView;
    public DecoView Master_vpn_arcView2;
    public TextView Master_vpn_appsfreed;
    public TextView Master_vpn_appused;
    public TextView Master_vpn_bottom;
    public TextView Master_vpn_centree;
    public SharedPreferences.Editor Master_vpn_editor;
    public LinearLayout Master_vpn_optimizelay;
    public TextView Master_vpn_processes;
    public TextView Master_vpn_ramperct;
    public LinearLayout Master_vpn_scanlay;
    public TextView Master_vpn_scanning;
    public SharedPreferences Master_vpn_sharedpreferences;
    public TextView Master_vpn_top;
    public TextView Master_vpn_totalram;
    public TextView Master_vpn_usedram;
    /**
     * Random offset subtracted from available memory, set to 30..129 when the scan animation ends;
     * it stays 0 until then, so start() subtracts nothing for it.
     */
    public int Master_vpn_x;
    /**
     * Set by start() to 15..64 and reused by optimize(), which subtracts 5..14 from it, giving a
     * process figure between 1 and 59.
     */
    public int Master_vpn_y;
    public LinearLayout llAdsview;
    public LottieAnimationView tv_speed;
    /**
     * Shows the intro dialog only while "speedint" in "config" is false; either dialog button sets
     * it true, so after the first answer the dialog no longer appears.
     */
    public void checkshowint() {
        if (!getSharedPreferences("config", MODE_PRIVATE).getBoolean("speedint", false)) {
            showint();
        }
    }
    /**
     * Bytes per MiB, the divisor getUsedMemorySize uses to turn bytes into MiB.
     */
    public int mb = 1048576;
    public TimerTask Master_vpn_timer = null;
    public TimerTask Master_vpn_timer2 = null;
    /**
     * Incremented by start()'s 30 ms timer on the UI thread; optimize() later prints whatever
     * value it reached.
     */
    public int Master_vpn_counter = 0;

    // Reads the first line of /proc/meminfo (total memory in kB) and formats it
    public String getTotalRAM() {
        RandomAccessFile Master_vpn_randomAccessFile = null;
        DecimalFormat Master_vpn_df = new DecimalFormat("#.##");
        String Master_vpn_load = null;
        try {
            Master_vpn_randomAccessFile = new RandomAccessFile("/proc/meminfo", "r");
            // Only the first line is read. If opening fails, the load stays null, the matcher
            // below throws, and the outer catch returns "".
            Master_vpn_load = Master_vpn_randomAccessFile.readLine();
        } catch (Exception e) {

        }

        try {
            Pattern Master_vpn_p = Pattern.compile("(\\d+)");
            Matcher Master_vpn_m = Master_vpn_p.matcher(Master_vpn_load);

            String Master_vpn_value = "";
            // Keeps the last run of digits, so "MemTotal: 3915124 kB" yields "3915124".
            while (Master_vpn_m.find()) {
                Master_vpn_value = Master_vpn_m.group(1);
            }
            try {
                Master_vpn_randomAccessFile.close();
            } catch (Exception e) {

            }
            // The figure is in kB, so each divisor is one step up: 3915124 / 1048576 = 3.73,
            // returned as "3.73 GB" because the TB value is not above 1.
            double Master_vpn_totram = Double.parseDouble(Master_vpn_value);
            double Master_vpn_mb = Master_vpn_totram / 1024.0;
            double Master_vpn_gb = Master_vpn_totram / 1048576.0;
            double Master_vpn_tb = Master_vpn_totram / 1073741824.0;
            if (Master_vpn_tb > 1) {
                return Master_vpn_df.format(Master_vpn_tb).concat(" TB");
            } else if (Master_vpn_gb > 1) {
                return Master_vpn_df.format(Master_vpn_gb).concat(" GB");
            } else if (Master_vpn_mb > 1) {
                return Master_vpn_df.format(Master_vpn_mb).concat(" MB");
            } else {
                return Master_vpn_df.format(Master_vpn_totram).concat(" KB");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
    /**
     * Returns available memory (availMem), not used memory, in whole MiB by integer division; for
     * example, 1610612736 bytes / 1048576 = 1536. If the lookup throws, it returns 200.
     */
    public long getUsedMemorySize() {


        try {

            ActivityManager.MemoryInfo Master_vpn_mi = new ActivityManager.MemoryInfo();
            ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(Master_vpn_mi);
            long Master_vpn_availableMegs = Master_vpn_mi.availMem / mb;
            return Master_vpn_availableMegs;
        } catch (Exception e) {

        }
        return 200;
    }


    public void onBackPressed() {
        super.onBackPressed();

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.master_vpn_activity_speed_boost);
        // 1 is the portrait orientation constant, which locks the screen upright.
        setRequestedOrientation(1);
        // llAdsview is assigned inline so that onDestroy can release it. The container becomes
        // visible only when the banner loads and is hidden on failure.
        nmbGllobalItem.AdmobAdaptiveBanner(this, llAdsview=findViewById(R.id.llAdsview), new nmbGllobalItem.BannerCallback() {
            public void onAdLoad() {
                llAdsview.setVisibility(View.VISIBLE);
            }

            public void onAdFail() {
                llAdsview.setVisibility(View.GONE);
            }
        });

        findViewById(R.id.Master_vpn_backpress).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        Master_vpn_arcView = findViewById(R.id.Master_vpn_dynamicArcView2);
        tv_speed = findViewById(R.id.tv_speed);
        Master_vpn_arcView2 = findViewById(R.id.Master_vpn_dynamicArcView3);
        // The first arc is shown for start()'s animation; optimize() later hides it and shows the
        // second arc.
        Master_vpn_arcView2.setVisibility(View.GONE);
        Master_vpn_arcView.setVisibility(View.VISIBLE);
        Master_vpn_scanning = findViewById(R.id.Master_vpn_scanning);
        Master_vpn_scanlay = findViewById(R.id.Master_vpn_scanlay);
        Master_vpn_optimizelay = findViewById(R.id.Master_vpn_optimizelay);
        optimizebutton =findViewById(R.id.Master_vpn_optbutton);
        Master_vpn_centree = findViewById(R.id.Master_vpn_centree);
        Master_vpn_totalram = findViewById(R.id.Master_vpn_totalram);
        Master_vpn_usedram = findViewById(R.id.Master_vpn_usedram);
        Master_vpn_appsfreed = findViewById(R.id.Master_vpn_appsfreed);
        Master_vpn_appused = findViewById(R.id.Master_vpn_appsused);
        Master_vpn_processes = findViewById(R.id.Master_vpn_processes);
        Master_vpn_top = findViewById(R.id.Master_vpn_top);
        Master_vpn_bottom = findViewById(R.id.Master_vpn_bottom);
        Master_vpn_ramperct = findViewById(R.id.Master_vpn_ramperct);
        Master_vpn_sharedpreferences = getSharedPreferences("user_prefs", MODE_PRIVATE);
        new net.grandcentrix.tray.AppPreferences(Master_vpn_SpeedBoostActivity.this);
        try {
            Random Master_vpn_r3 = new Random();
            // Initial percentage is random, from 40 to 99.
            Master_vpn_ramperct.setText((Master_vpn_r3.nextInt(60) + 40) + "%");
            optimizebutton.setBackgroundResource(0);
            optimizebutton.setImageResource(0);
            optimizebutton.setImageResource(R.drawable.mainstart);
            // "booster" defaults to "1". When it is "0", an optimize already ran, so the center
            // shows the stored result text, or "50MB" if none was stored.
            if (Master_vpn_sharedpreferences.getString("booster", "1").equals("0")) {
                optimizebutton.setImageResource(0);
                optimizebutton.setImageResource(R.drawable.mainstart);
                Master_vpn_centree.setText(Master_vpn_sharedpreferences.getString("value", "50MB"));
            }
            // Starts the counter and arc animation before the listener is attached. Its own end
            // handler checks "booster" again, so the stored text wins there too.
            start();
            optimizebutton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Master_vpn_MainActivity.singleclick(v);
                    // Only the "1" state runs optimize. "0" is committed synchronously, so any
                    // later tap goes to the toast branch.
                    if (Master_vpn_sharedpreferences.getString("booster", "1").equals("1")) {
                        optimize();
                        Master_vpn_editor = Master_vpn_sharedpreferences.edit();
                        Master_vpn_editor.putString("booster", "0");
                        Master_vpn_editor.commit();
                        SharedPreferences.Editor e = getSharedPreferences("APPS_CONFIGS", MODE_PRIVATE).edit();
                        // Records when the boost ran, in milliseconds since the epoch, in a
                        // separate preference file.
                        e.putLong("BOOSTER_LAST_UPDATE", System.currentTimeMillis());
                        e.commit();
                        tv_speed.playAnimation();
                        AlarmManager Master_vpn_mgr = (AlarmManager) getSystemService("alarm");
                        // The alarm fires 100000 ms (100 s) after the tap and sends a one-shot
                        // broadcast to Master_vpn_BoostAlarm.
                        long Master_vpn_alarm = System.currentTimeMillis() + 100000L;
                        Master_vpn_mgr.set(AlarmManager.RTC_WAKEUP, Master_vpn_alarm, PendingIntent.getBroadcast(Master_vpn_SpeedBoostActivity.this, 0, new Intent(Master_vpn_SpeedBoostActivity.this, Master_vpn_BoostAlarm.class), PendingIntent.FLAG_ONE_SHOT));


                    } else {
                        // When already boosted, a plain short toast is shown, then a long toast
                        // with the custom layout, centered vertically and shifted 70 px down.
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.master_vpn_my_toast,null);
                        Toast.makeText(getApplicationContext(),"Phone Is Aleady Optimized",Toast.LENGTH_SHORT).show();
                        Toast toast = new Toast(Master_vpn_SpeedBoostActivity.this);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    }
                }
            });
        } catch (Exception e2) {
        }
        // Runs even if the setup above threw, because that catch swallows the exception.
        checkshowint();


    }

    public void onStart() {
        super.onStart();
    }
   @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released only if the container was found in onCreate.
        if(llAdsview!=null)nmbGllobalItem.destroyAdaptive(llAdsview);
    }

    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void killall() {
    }

    //animation
    public void optimize() {
        // Swaps arcs so that the optimize animation runs on the second view while the intro arc is
        // hidden.
        Master_vpn_arcView2.setVisibility(View.VISIBLE);
        Master_vpn_arcView.setVisibility(View.GONE);
        m.b Master_vpn_backSeries = new m.b(Color.argb(255, 218, 218, 218));
        Master_vpn_backSeries.b(0.0f, 100.0f, 0.0f);
        Master_vpn_backSeries.l = new AccelerateInterpolator();
        Master_vpn_arcView.b(Master_vpn_backSeries.a());
        m.b Master_vpn_clearSeries = new m.b(Color.parseColor("#00000000"));
        Master_vpn_clearSeries.b(0.0f, 100.0f, 0.0f);
        Master_vpn_clearSeries.c_3 = 32.0f;
        Master_vpn_clearSeries.a();
        m.b Master_vpn_series1 = new m.b(Color.parseColor("#ffffff"));
        Master_vpn_series1.b(0.0f, 100.0f, 0.0f);
        Master_vpn_series1.c_3 = 32.0f;
        int Master_vpn_series1Index = Master_vpn_arcView2.b(Master_vpn_series1.a());
        com.hookedonplay.decoviewlib.events.a.b Master_vpn_showEvent = new com.hookedonplay.decoviewlib.events.a.b(com.hookedonplay.decoviewlib.events.a.c.EVENT_SHOW, true);
        Master_vpn_showEvent.c_3 = 500;
        Master_vpn_showEvent.e = 2000;
        Master_vpn_showEvent.j = new com.hookedonplay.decoviewlib.events.a.d() {
            // Clears the top and bottom labels and shows a working message when the show event
            // begins.
            public void onEventStart(com.hookedonplay.decoviewlib.events.a arg0) {
                Master_vpn_bottom.setText("");
                Master_vpn_top.setText("");
                Master_vpn_centree.setText("Optimizing...");
            }

            public void onEventEnd(com.hookedonplay.decoviewlib.events.a arg0) {
            }
        };
        Master_vpn_arcView2.a(Master_vpn_showEvent.a());
        com.hookedonplay.decoviewlib.events.a.b Master_vpn_moveEvent = new com.hookedonplay.decoviewlib.events.a.b(25.0f);
        Master_vpn_moveEvent.f = Master_vpn_series1Index;
        Master_vpn_moveEvent.c_3 = 2000;
        Master_vpn_moveEvent.j = new com.hookedonplay.decoviewlib.events.a.d() {
            public void onEventStart(com.hookedonplay.decoviewlib.events.a arg0) {
                Master_vpn_bottom.setText("");
                Master_vpn_top.setText("");
                Master_vpn_centree.setText("Optimizing...");
            }

            // Writes "admob" = false to tray preferences. It then shows a random 20..59% and the
            // count reached by start()'s timer, which stopped when start()'s arc event ended.
            public void onEventEnd(com.hookedonplay.decoviewlib.events.a arg0) {
                new net.grandcentrix.tray.AppPreferences(Master_vpn_SpeedBoostActivity.this).put("admob", false);
                Master_vpn_bottom.setText("Found");
                Master_vpn_top.setText("Storage");
                Random Master_vpn_r = new Random();
                Master_vpn_ramperct.setText((Master_vpn_r.nextInt(40) + 20) + "%");
                Master_vpn_centree.setText(Master_vpn_counter + "MB");
            }
        };
        Master_vpn_arcView2.a(Master_vpn_moveEvent.a());
        // Slides the scanning text 1000 px to the right over 5000 ms at constant speed; fillAfter
        // keeps it at the end position instead of snapping back.
        TranslateAnimation Master_vpn_translate = new TranslateAnimation(0.0f, 1000.0f, 0.0f, 0.0f);
        Master_vpn_translate.setDuration(5000);
        Master_vpn_translate.setRepeatCount(0);
        Master_vpn_translate.setInterpolator(new LinearInterpolator());
        Master_vpn_translate.setFillAfter(true);
        Master_vpn_translate.setAnimationListener(new Animation.AnimationListener() {
            // Hides the optimize panel and shows the scan panel for the length of the slide.
            public void onAnimationStart(Animation arg0) {
                Master_vpn_scanlay.setVisibility(View.VISIBLE);
                Master_vpn_optimizelay.setVisibility(View.GONE);
                Master_vpn_scanning.setText("SCANNING...");
                killall();
            }

            public void onAnimationRepeat(Animation arg0) {
            }

            // The result panel replaces the scan panel only after the full 5 s slide.
            public void onAnimationEnd(Animation arg0) {
                Master_vpn_scanlay.setVisibility(View.GONE);
                Master_vpn_optimizelay.setVisibility(View.VISIBLE);
                optimizebutton.setImageResource(R.drawable.mainstart);
                Random Master_vpn_r = new Random();
                // x falls between 30 and 129. With 1536 MiB available and x = 80, the center and
                // the stored "value" both read "1456 MB". Each getUsedMemorySize call reads memory
                // again, so the labels can differ slightly.
                Master_vpn_x = Master_vpn_r.nextInt(100) + 30;
                Master_vpn_centree.setText((getUsedMemorySize() - Master_vpn_x) + " MB");
                Master_vpn_editor = Master_vpn_sharedpreferences.edit();
                Master_vpn_editor.putString("value", (getUsedMemorySize() - Master_vpn_x) + " MB");
                Master_vpn_editor.commit();
                Log.e("used mem", getUsedMemorySize() + " MB");
                Log.e("used mem", getTotalRAM());
                Master_vpn_totalram.setText(getTotalRAM());
                Master_vpn_usedram.setText((getUsedMemorySize() - Master_vpn_x) + " MB/ ");
                Master_vpn_appsfreed.setText(getTotalRAM());
                // Subtracts another 30 and takes the absolute value, so the label stays
                // non-negative when available memory is below x + 30.
                Master_vpn_appused.setText(Math.abs((getUsedMemorySize() - ((long) Master_vpn_x)) - 30) + " MB/ ");
                Master_vpn_processes.setText((Master_vpn_y - (new Random().nextInt(10) + 5)) + "%");
            }
        });
        // The scan line runs over the scanning text, which is always showing.
        Master_vpn_scanning.startAnimation(Master_vpn_translate);
    }

    /**
     * The dialog cannot be dismissed by cancelling; either button sets "speedint" with apply(),
     * which saves asynchronously.
     */
    public void showint() {
        FancyAlertDialog.Builder fancyAlertDialog = new FancyAlertDialog.Builder(this);
        fancyAlertDialog.setTitle(getResources().getString(R.string.speed_booster));
        fancyAlertDialog.setBackgroundColor(Color.parseColor("#0c7944"));
        fancyAlertDialog.setMessage(getResources().getString(R.string.speedtxt));
        fancyAlertDialog.setPositiveBtnBackground(Color.parseColor("#FF4081"));
        fancyAlertDialog.setPositiveBtnText("Ok");
        fancyAlertDialog.setNegativeBtnBackground(Color.parseColor("#FFA9A7A8"));
        fancyAlertDialog.setNegativeBtnText("Cancel");
        fancyAlertDialog.setAnimation(com.shashank.sony.fancydialoglib.Animation.POP);
        fancyAlertDialog.isCancellable(false);
        fancyAlertDialog.setIcon(R.drawable.booster, Icon.Visible);
        fancyAlertDialog.OnPositiveClicked(new FancyAlertDialogListener() {
            public void OnClick() {
                getSharedPreferences("config", MODE_PRIVATE).edit().putBoolean("speedint", true).apply();
            }
        });
        fancyAlertDialog.OnNegativeClicked(new FancyAlertDialogListener() {
            public void OnClick() {
                getSharedPreferences("config", MODE_PRIVATE).edit().putBoolean("speedint", true).apply();
            }
        });

        fancyAlertDialog.build();
    }

    public void start() {
        // The timer runs its task on a background thread, so each tick posts its UI change through
        // runOnUiThread.
        final Timer Master_vpn_countdown = new Timer();
        try {
            this.Master_vpn_timer = new TimerTask() {
                public void run() {
                    try {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Master_vpn_counter++;
                                Master_vpn_centree.setText(Master_vpn_counter + "MB");

                            }
                        });
                    } catch (Exception e) {
                    }
                }
            };
        } catch (Exception e) {
        }
        // First tick after 30 ms, then every 30 ms until the arc move event ends.
        Master_vpn_countdown.schedule(this.Master_vpn_timer, 30, 30);
        m.b Master_vpn_backSeries = new m.b(Color.argb(255, 218, 218, 218));
        Master_vpn_backSeries.b(0.0f, 100.0f, 0.0f);
        Master_vpn_backSeries.l = new AccelerateInterpolator();
        Master_vpn_arcView.b(Master_vpn_backSeries.a());
        m.b Master_vpn_clearSeries = new m.b(Color.parseColor("#00000000"));
        Master_vpn_clearSeries.b(0.0f, 100.0f, 0.0f);
        Master_vpn_clearSeries.c_3 = 32.0f;
        Master_vpn_clearSeries.a();
        m.b Master_vpn_series1 = new m.b(Color.parseColor("#ffffff"));
        Master_vpn_series1.b(0.0f, 100.0f, 0.0f);
        Master_vpn_series1.c_3 = 32.0f;
        int Master_vpn_series1Index = Master_vpn_arcView.b(Master_vpn_series1.a());
        com.hookedonplay.decoviewlib.events.a.b Master_vpn_showEvent = new com.hookedonplay.decoviewlib.events.a.b(com.hookedonplay.decoviewlib.events.a.c.EVENT_SHOW, true);
        Master_vpn_showEvent.c_3 = 0;
        Master_vpn_showEvent.e = 600;
        Master_vpn_arcView.a(Master_vpn_showEvent.a());
        // The arc moves to a random level from 30 to 89.
        com.hookedonplay.decoviewlib.events.a.b Master_vpn_moveEvent = new com.hookedonplay.decoviewlib.events.a.b(new Random().nextInt(60) + 30);
        Master_vpn_moveEvent.f = Master_vpn_series1Index;
        Master_vpn_moveEvent.c_3 = 2000;
        Master_vpn_moveEvent.j = new com.hookedonplay.decoviewlib.events.a.d() {
            public void onEventStart(com.hookedonplay.decoviewlib.events.a arg0) {
            }

            // Stops the counter, shows available MiB, and replaces that with the stored text when
            // an optimize already happened.
            public void onEventEnd(com.hookedonplay.decoviewlib.events.a arg0) {
                Master_vpn_countdown.cancel();
                Master_vpn_timer.cancel();
                Master_vpn_countdown.purge();
                Master_vpn_centree.setText(getUsedMemorySize() + " MB");
                if (Master_vpn_sharedpreferences.getString("booster", "1").equals("0")) {
                    Master_vpn_centree.setText(Master_vpn_sharedpreferences.getString("value", "50MB"));
                    tv_speed.pauseAnimation();
                }
                new Timer();
                // This new local timer shadows the outer one. Its task cancels itself on the first
                // UI run, so in effect it repeats the text update once about 100 ms later and
                // pauses the Lottie animation.
                Timer Master_vpn_countdown = new Timer();
                try {
                    Master_vpn_timer2 = new TimerTask() {
                        public void run() {
                            try {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        TextView mtextView = Master_vpn_centree;
                                        tv_speed.pauseAnimation();
                                        mtextView.setText(getUsedMemorySize() + " MB");
                                        if (Master_vpn_sharedpreferences.getString("booster", "1").equals("0")) {
                                            Master_vpn_centree.setText(Master_vpn_sharedpreferences.getString("value", "50MB"));
                                            tv_speed.pauseAnimation();
                                        }
                                        Master_vpn_countdown.cancel();
                                        Master_vpn_timer2.cancel();
                                        Master_vpn_countdown.purge();
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }
                    };
                } catch (Exception e2) {
                }
                Master_vpn_countdown.schedule(Master_vpn_timer2, 100, 100);
            }
        };
        Master_vpn_arcView.a(Master_vpn_moveEvent.a());

      // These labels are filled at once, before the arc finishes. Here Master_vpn_x is 0 unless
      // optimize already ran on this instance, so the used label is available MiB minus 30.
      Log.e("used mem",  getUsedMemorySize()+" MB");
      Log.e("used mem",  getTotalRAM());
       Master_vpn_totalram.setText( getTotalRAM());

      Master_vpn_usedram.setText( getUsedMemorySize()+" MB/ ");

      Master_vpn_appsfreed.setText( getTotalRAM());

     Master_vpn_appused.setText( (getUsedMemorySize() - (long) Master_vpn_x) - 30+" MB/ ");
      
      // Random 15..64, shown as a bare number here and reused in optimize()'s percentage.
      Master_vpn_y = new Random().nextInt(50) + 15;
      Master_vpn_processes.setText("" + Master_vpn_y);

    }

}
