package com.google.au.proto.directions;

public final class DirectionsQueryBuilder extends com.google.ag.bl<DirectionsQuery, DirectionsQueryBuilder> implements com.google.ag.dh {
    DirectionsQueryBuilder() {
        super(DirectionsQuery.DEFAULT_INSTANCE);
    }
}
