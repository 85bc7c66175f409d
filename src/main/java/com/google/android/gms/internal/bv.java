/*
 * Turns each of seven callback methods into a Handler message, with codes 0 through 6 for a()
 * through g(), so that bw handles them on the looper given at construction. The listener set b and
 * the lock a are shared with bw, which iterates b while holding a.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

final class bv extends com.google.android.gms.car.bp {

    public final Handler c;
    public final Set<com.google.android.gms.car.s> b;
    public final Object a;

    bv(Looper looper) {
        this.a = new Object();
        // A LinkedHashSet keeps each listener once and notifies listeners in insertion order.
        this.b = new LinkedHashSet<>();
        this.c = new Handler(looper, new bw(this));
    }

    @Override
    public final void a() {
        Handler handler = this.c;
        // sendMessage returns at once, and the listeners run later on the looper's thread, not on
        // the caller's thread.
        handler.sendMessage(handler.obtainMessage(0));
    }

    @Override
    public final void b() {
        Handler handler = this.c;
        handler.sendMessage(handler.obtainMessage(1));
    }

    @Override
    public final void c() {
        Handler handler = this.c;
        handler.sendMessage(handler.obtainMessage(2));
    }

    @Override
    public final void d() {
        Handler handler = this.c;
        handler.sendMessage(handler.obtainMessage(3));
    }

    @Override
    public final void e() {
        Handler handler = this.c;
        handler.sendMessage(handler.obtainMessage(4));
    }

    @Override
    public final void f() {
        Handler handler = this.c;
        handler.sendMessage(handler.obtainMessage(5));
    }

    @Override
    public final void g() {
        Handler handler = this.c;
        handler.sendMessage(handler.obtainMessage(6));
    }
}
