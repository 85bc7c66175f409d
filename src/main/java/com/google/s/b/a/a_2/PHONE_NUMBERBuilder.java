/*
 * Builder for PHONE_NUMBER, started from its DEFAULT_INSTANCE and created only within this
 * package.
 */
package com.google.s.b.a.a_2;

public final class PHONE_NUMBERBuilder extends com.google.ag.bl<PHONE_NUMBER, PHONE_NUMBERBuilder> implements com.google.ag.dh {
    PHONE_NUMBERBuilder() {
        super(PHONE_NUMBER.DEFAULT_INSTANCE);
    }
}
