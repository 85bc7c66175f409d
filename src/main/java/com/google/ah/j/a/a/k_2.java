/*
 * Builder bound to j_2; j_2's a method returns a new one for code 5.
 */
package com.google.ah.j.a.a;

public final class k_2 extends com.google.ag.bl<j_2, k_2> implements com.google.ag.dh {
    k_2() {
        super(j_2.a);
    }
}
