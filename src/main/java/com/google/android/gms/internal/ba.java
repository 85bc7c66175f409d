/*
 * Forwards both editor callbacks to the controller's remote object a. If either call throws
 * RemoteException, the runnable r is posted on the main looper, which is the same recovery path
 * that aw takes when the binder dies.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.inputmethod.EditorInfo;

/** Forwards input editor start and finish calls to the car. */
final class ba implements cu {

    ba(ar controller) {
        this.a = controller;
    }

    @Override
    public final void a(com.google.android.gms.car.a.r connection, EditorInfo editorInfo) {
        try {
            // lets the compiler accept the RemoteException handler
            if (false) {
                throw (RemoteException) null;
            }
            // Requires a.a to be non-null; only RemoteException is routed to the recovery post, so
            // other exceptions reach the caller.
            a.a.a(connection, editorInfo);
        } catch (RemoteException e) {
            new Handler(Looper.getMainLooper()).post(a.r);
        }
    }

    @Override
    public final void a() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            a.a.i();
        } catch (RemoteException e) {
            new Handler(Looper.getMainLooper()).post(a.r);
        }
    }

    private final ar a;
}
