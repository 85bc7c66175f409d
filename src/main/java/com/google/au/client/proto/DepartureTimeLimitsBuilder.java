package com.google.au.client.proto;

/**
 * The package-private constructor starts from DepartureTimeLimits.DEFAULT_INSTANCE; request 5 of
 * DepartureTimeLimits.a creates it.
 */
public final class DepartureTimeLimitsBuilder extends com.google.ag.bl<DepartureTimeLimits, DepartureTimeLimitsBuilder> implements com.google.ag.dh {
    DepartureTimeLimitsBuilder() {
        super(DepartureTimeLimits.DEFAULT_INSTANCE);
    }
}
