package vpn.vpnmaster;

import androidx.lifecycle.e;
import androidx.lifecycle.f;
import androidx.lifecycle.j;
import androidx.lifecycle.o;

/**
 * Forwards lifecycle start events to nmbAppOpenManager.onStart.
 */
public class nmbAppOpenManager_LifecycleAdapter implements e {

    public final nmbAppOpenManager mReceiver;

    public nmbAppOpenManager_LifecycleAdapter(nmbAppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(j owner, f.a event, boolean onAny, o logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // Events sent for any-event handlers are ignored.
            return;
        }
        if (event == f.a.ON_START) {
            if (hasLogger) {
                // Call onStart only once per logger
                Integer previous = logger.a.get("onStart");
                // Bit 1 marks onStart as done. A mask of 0 becomes 1 and the call runs. A mask of
                // 1 stays 1 and the call is skipped. Without a logger, every start event calls
                // through.
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
