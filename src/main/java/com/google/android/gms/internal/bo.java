/*
 * Hands the captured motion event to ar's private helper, but only if the controller's x is
 * non-null when run executes.
 */
package com.google.android.gms.internal;

import android.view.MotionEvent;

final class bo implements Runnable {
    bo(ar controller, MotionEvent motionEvent) {
        this.a = controller;
        this.b = motionEvent;
    }

    @Override
    public final void run() {
        if (a.x != null) {
            ar.access$2800(a, b);
        }
    }

    private final ar a;
    private final MotionEvent b;
}
