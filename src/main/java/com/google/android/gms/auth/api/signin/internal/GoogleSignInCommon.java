/*
 * Clears sign-in state on the device: stored sign-in preferences are wiped, d() runs on every
 * client listed by p.a(), and, if an al instance exists, its counter h is bumped and message 10 is
 * queued first.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.internal.al;
import com.google.android.gms.internal.dw;

public final class GoogleSignInCommon {
    public static dw logger = new dw("GoogleSignInCommon");

    static void clearLocalState(Context context) {
        SignInAccountManager.getInstance(context).clear();
        for (com.google.android.gms.common.api.p client : com.google.android.gms.common.api.p.a()) {
            client.d();
        }
        // Locking on al.c keeps al.d from changing between the null check and its use.
        synchronized (al.c) {
            if (al.d != null) {
                al manager = al.d;
                manager.h.incrementAndGet();
                // Posts message 10 ahead of everything else queued on the manager's handler
                Handler handler = manager.k;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }
}
