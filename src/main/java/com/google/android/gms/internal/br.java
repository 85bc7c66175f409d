/*
 * Holds a lock object b, a LinkedList of bt entries, a volatile flag d that the constructor leaves
 * set to true, and an array with four slots for q values.
 */
package com.google.android.gms.internal;

import java.util.LinkedList;

public final class br implements com.google.android.gms.car.p {

    public final LinkedList<bt> c;

    public volatile boolean d;

    public final Object b;

    public final com.google.android.gms.car.q[] a;

    public br() {
        this.b = new Object();
        this.c = new LinkedList<>();
        this.d = false;

        new bs();
        this.d = true;

        this.a = new com.google.android.gms.car.q[4];
    }

}
