/*
 * Reacts to the death of a remote binder by posting the controller's runnable r onto the main
 * thread's looper.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

final class aw implements IBinder.DeathRecipient {
    aw(ar controller) {
        this.a = controller;
    }

    @Override
    public final void binderDied() {
        new Handler(Looper.getMainLooper()).post(a.r);
    }

    private final ar a;
}
