/*
 * Captures an int flag, a drawing spec and a configuration, then passes all three in constructor
 * order to ar's private helper when run.
 */
package com.google.android.gms.internal;

import android.content.res.Configuration;

import com.google.android.gms.car.DrawingSpec;

final class bm implements Runnable {
    bm(ar controller, int flag, DrawingSpec spec, Configuration configuration) {
        this.a = controller;
        this.b = flag;
        this.c = spec;
        this.d = configuration;
    }

    @Override
    public final void run() {
        ar.access$2400(a, b, c, d);
    }

    private final Configuration d;
    private final ar a;
    private final DrawingSpec c;
    private final int b;
}
