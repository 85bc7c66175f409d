/*
 * Builder for e_2, starting from the default instance e_2.a.
 */
package com.google.common.logging.directions;

public final class f_2 extends com.google.ag.bl<e_2, f_2> implements com.google.ag.dh {
    f_2() {
        super(e_2.a);
    }
}
