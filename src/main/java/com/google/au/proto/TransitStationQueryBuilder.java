/*
 * Builder whose package-private constructor hands TransitStationQuery.DEFAULT_INSTANCE to its
 * superclass constructor.
 */
package com.google.au.proto;

public final class TransitStationQueryBuilder extends com.google.ag.bl<TransitStationQuery, TransitStationQueryBuilder> implements com.google.ag.dh {
    TransitStationQueryBuilder() {
        super(TransitStationQuery.DEFAULT_INSTANCE);
    }
}
