/*
 * Runs a fixed sequence on the controller: j() on the remote object a if it is present, a helper
 * when x is set, g() on a, then a final helper. A failing remote call is swallowed, so each later
 * step still runs.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

final class az implements Runnable {

    az(ar controller) {
        this.a = controller;
    }

    @Override
    public final void run() {
        try {
            // lets the compiler accept the RemoteException handler
            if (false) {
                throw (RemoteException) null;
            }
            if (a.a != null) {
                a.a.j();
            }
        } catch (RemoteException e) {
        }
        if (a.x != null) {
            ar.access$1100(a);
        }
        // The second remote call is guarded separately, so a RemoteException from j() cannot keep
        // g() or the final helper from running.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (a.a != null) {
                a.a.g();
            }
        } catch (RemoteException e2) {
        }
        ar.access$1200(a);
    }

    private final ar a;
}
