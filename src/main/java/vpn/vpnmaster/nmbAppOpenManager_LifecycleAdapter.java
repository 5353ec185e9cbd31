/*
 * Delivers lifecycle events to nmbAppOpenManager through direct calls, forwarding only ON_START to
 * onStart and ignoring every other event.
 */
package vpn.vpnmaster;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class nmbAppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final nmbAppOpenManager mReceiver;

    public nmbAppOpenManager_LifecycleAdapter(nmbAppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass targets methods bound to every event; the receiver's only handler is
        // bound to ON_START, so this pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Call onStart only once per logger. Without a logger, every start event calls
                // through.
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
