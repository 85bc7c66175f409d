/*
 * Builder for AreaQuery, seeded with AreaQuery.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.maps.fuel;

/**
 * AreaQuery
 */
public final class AreaQueryBuilder extends com.google.ag.bl<com.google.maps.fuel.AreaQuery, com.google.maps.fuel.AreaQueryBuilder> implements com.google.ag.dh {
    AreaQueryBuilder() {
        super(com.google.maps.fuel.AreaQuery.DEFAULT_INSTANCE);
    }
}
