/*
 * Builder for GregorianDateTime, created by its a() on request 5 and seeded with DEFAULT_INSTANCE.
 */
package com.google.geo.proto;

public final class GregorianDateTimeBuilder extends com.google.ag.bl<GregorianDateTime, GregorianDateTimeBuilder> implements com.google.ag.dh {
    GregorianDateTimeBuilder() {
        super(GregorianDateTime.DEFAULT_INSTANCE);
    }
}
