/*
 * Hands a Surface to the controller's remote output a, does nothing when a is null, and ignores
 * RemoteException.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;
import android.view.Surface;

final class bb implements com.google.android.gms.car.cz {
    bb(ar controller) {
        this.a = controller;
    }

    @Override
    public final void a(Surface surface) {
        // Reading a.a once into a local makes the null check and the call use the same reference,
        // even if the field is changed meanwhile.
        com.google.android.gms.car.ci iCarOutput = a.a;
        if (iCarOutput != null) {
            try {
                // lets the compiler accept the RemoteException handler
                if (false) {
                    throw (RemoteException) null;
                }
                iCarOutput.a(surface);
            } catch (RemoteException e) {
            }
        }
    }

    private final ar a;
}
