/*
 * Builder type bound to UNRECOGNIZED; UNRECOGNIZED.a returns a new one for code 5.
 */
package com.google.ah.c.a.a_2;

public final class UNRECOGNIZEDBuilder extends com.google.ag.bl<UNRECOGNIZED, UNRECOGNIZEDBuilder> implements com.google.ag.dh {
    UNRECOGNIZEDBuilder() {
        super(UNRECOGNIZED.DEFAULT_INSTANCE);
    }
}
