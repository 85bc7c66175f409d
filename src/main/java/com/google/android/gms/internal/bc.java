/*
 * Captures a drawing spec, an intent and a bundle at construction, so that run() can later pass
 * them unchanged, together with the controller, to a private helper of ar.
 */
package com.google.android.gms.internal;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.car.DrawingSpec;

final class bc implements Runnable {

    bc(ar controller, DrawingSpec drawingSpec, Intent intent, Bundle bundle) {
        this.a = controller;
        this.b = drawingSpec;
        this.c = intent;
        this.d = bundle;
    }

    @Override
    public final void run() {
        ar.access$1900(a, b, c, d);
    }

    private final Bundle d;
    private final ar a;
    private final Intent c;
    private final DrawingSpec b;
}
