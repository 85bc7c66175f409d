/*
 * Builder bound to f_2; f_2's a method returns a new one for code 5.
 */
package com.google.ah.j.a.a;

public final class g_2 extends com.google.ag.bl<f_2, g_2> implements com.google.ag.dh {
    g_2() {
        super(f_2.a);
    }
}
