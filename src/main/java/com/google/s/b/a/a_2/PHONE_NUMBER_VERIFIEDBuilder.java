/*
 * Builder for PHONE_NUMBER_VERIFIED, starting from its DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.s.b.a.a_2;

public final class PHONE_NUMBER_VERIFIEDBuilder extends com.google.ag.bl<PHONE_NUMBER_VERIFIED, PHONE_NUMBER_VERIFIEDBuilder> implements com.google.ag.dh {
    PHONE_NUMBER_VERIFIEDBuilder() {
        super(PHONE_NUMBER_VERIFIED.DEFAULT_INSTANCE);
    }
}
