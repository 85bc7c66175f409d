/*
 * Delivers a key event for the controller. The input overlay d gets the first chance to consume
 * it, but only while both e and b are set. An event that nothing consumes makes the controller
 * call a(false) on its remote object. If that call throws RemoteException, the controller's input
 * state is torn down, and the flag f keeps this from happening more than once.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;
import android.view.KeyEvent;

final class bp implements Runnable {

    bp(ar controller, KeyEvent keyEvent) {
        this.a = controller;
        this.b = keyEvent;
    }

    @Override
    public final void run() {
        if (this.a.x != null) {
            ar controller = this.a;
            KeyEvent event = this.b;
            boolean handled = false;
            // If either e or b is null, the overlay is not asked and the event goes straight to
            // the unhandled path.
            if (!(controller.e == null || controller.b == null)) {
                com.google.android.gms.car.cs inputOverlay = controller.d;
                if (inputOverlay != null && inputOverlay.a(event)) {
                    handled = true;
                }
            }
            if (!handled) {
                if (com.google.android.gms.car.ad.a) {
                    int keyCode = event.getKeyCode();
                    int action = event.getAction();
                    StringBuilder stringBuilder = new StringBuilder(41);
                    stringBuilder.append("Couldn't inject (");
                    stringBuilder.append(keyCode);
                    stringBuilder.append(",");
                    stringBuilder.append(action);
                    stringBuilder.append(")");
                }
                try {
                    // lets the compiler accept the RemoteException handler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The key event itself is not sent on; the remote object receives only false.
                    controller.a.a(false);
                } catch (RemoteException e) {
                    // Because f is set first, later failing events skip the teardown and leave the
                    // controller as it is.
                    if (!controller.f) {
                        controller.f = true;
                        controller.a(0, false);
                        com.google.android.gms.car.cs inputOverlay2 = controller.d;
                        if (inputOverlay2 != null) {
                            // The overlay's a flag is cleared before dismiss(). Then d, c and b
                            // are nulled, so later events find no overlay and always take the
                            // unhandled path.
                            inputOverlay2.a = false;
                            inputOverlay2.dismiss();
                            controller.d = null;
                        }
                        com.google.android.gms.car.cy inputSession = controller.c;
                        if (inputSession != null) {
                            inputSession.b();
                            controller.c = null;
                        }
                        controller.b = null;
                    }
                }
            }
        }
    }

    private final ar a;
    private final KeyEvent b;
}
