/*
 * Declares a boolean query and two actions, one of which takes an a_2.
 */
package com.google.android.gms.car.a;

public interface b_2 {
    boolean b();

    void a();

    void a(a_2 provider);
}
