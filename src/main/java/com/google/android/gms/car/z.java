/*
 * Adapts the x passed to the constructor to the support-library base class. It dumps that x's
 * lifecycle flags and view hierarchy, and it answers window, view and inflater queries through the
 * x's az field.
 */
package com.google.android.gms.car;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.io.PrintWriter;

final class z extends android.support.v4.app.y<x> {
    private final x e;

    public z(x activity, Context context) {
        super(context, activity.aA);
        this.e = activity;
    }

    @Override
    public final void a(String prefix, PrintWriter writer, String[] args) {
        x act = this.e;
        writer.print(prefix);
        writer.print("Local FragmentActivity ");
        // The identity hash, printed in hex, tells instances apart in the dump even when toString
        // is overridden.
        writer.print(Integer.toHexString(System.identityHashCode(act)));
        writer.println(" State:");
        // Each nested section is indented by two more spaces; String.valueOf turns a null prefix
        // into the text "null" instead of throwing.
        String innerPrefix = String.valueOf(prefix).concat("  ");
        writer.print(innerPrefix);
        writer.print("mCreated=");
        writer.print(act.aD);
        writer.print(" mResumed=");
        writer.print(act.aE);
        writer.print(" mStopped=");
        writer.print(act.aC);
        writer.print(" mReallyStopped=");
        writer.println(act.aF);
        act.aB.a.c.a(prefix, null, writer, args);
        writer.print(prefix);
        writer.println("View Hierarchy:");
        act.a(String.valueOf(prefix).concat("  "), writer, act.az.g().getDecorView());
    }

    @Override
    public final boolean b() {
        // The null check comes first, so a missing az yields false rather than an exception.
        return this.e.az != null && !this.e.az.f();
    }

    @Override
    public final LayoutInflater c() {
        return this.e.az.d().cloneInContext(this.e.u());
    }

    @Override
    public final void d() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean e() {
        return this.e.az.g() != null;
    }

    @Override
    public final int f() {
        Window w = this.e.az.g();
        // With no window, the animation resource falls back to 0.
        return w != null ? w.getAttributes().windowAnimations : 0;
    }

    @Override
    public final View a(int id) {
        return this.e.az.a(id);
    }

    @Override
    public final boolean a() {
        Window w = this.e.az.g();
        // peekDecorView returns null until a decor view exists, so this reports true only after
        // one has been created, and it never creates one itself.
        return w != null && w.peekDecorView() != null;
    }
}
