/*
 * Builder bound to d_2; d_2's a method returns a new one for code 5.
 */
package com.google.ah.j.a.a;

public final class e_2 extends com.google.ag.bl<d_2, e_2> implements com.google.ag.dh {
    e_2() {
        super(d_2.a);
    }
}
