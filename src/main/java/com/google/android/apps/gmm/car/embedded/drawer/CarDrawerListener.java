/*
 * Listener that CarDrawerLayout creates with a reference to itself and registers in its
 * constructor. Of its four callbacks only b() has a body; a(View), a(int) and a() are empty.
 */
package com.google.android.apps.gmm.car.embedded.drawer;

import android.support.v4.widget.r;
import android.view.View;

import com.google.android.apps.auto.sdk.aq;
import com.google.android.apps.auto.sdk.ay;

final class CarDrawerListener implements r {
    private final CarDrawerLayout layout;

    CarDrawerListener(CarDrawerLayout carDrawerLayout) {
        this.layout = carDrawerLayout;
    }

    @Override
    public final void a(View view) {
    }

    @Override
    public final void b() {
        ((aq) null).h.clear();
        ay callback = ((aq) null).d;
        if (callback != null) {
            callback.a(((aq) null).c);
        }
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void a() {
    }
}
