/*
 * Builder for b_2, starting from the default instance b_2.a.
 */
package com.google.common.logging.directions;

public final class c_2 extends com.google.ag.bl<b_2, c_2> implements com.google.ag.dh {
    c_2() {
        super(b_2.a);
    }
}
