/*
 * Relays a call from the fragment's u_3 object back to RiddlerActionHandler.
 * RiddlerActionHandler.getStart creates one and passes it to a(...) on u_3. When a() runs with u_3
 * set, it calls the handler's listener, if there is one, with onBackStackChanged, then passes
 * itself to b(...).
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.support.v4.app.ac;
import android.support.v4.app.ad;
import android.support.v4.app.z;

// Notifies the listener once and then unregisters itself.
final class FragmentLifecycleListener implements ac {
    private final RiddlerActionHandler actionHandler;

    FragmentLifecycleListener(RiddlerActionHandler riddlerActionHandler) {
        this.actionHandler = riddlerActionHandler;
    }

    @Override
    public final void a() {
        // While u_3 is null the call does nothing, so a later call with u_3 set still notifies.
        if (this.actionHandler.fragment.u_3 != null) {
            if (this.actionHandler.listener != null) {
                this.actionHandler.listener.onBackStackChanged();
            }
            ad fragmentManager = this.actionHandler.fragment.u_3;
            if (fragmentManager != null) {
                ((z) fragmentManager).b(this);
            } else {
                throw new NullPointerException();
            }
        }
    }
}
