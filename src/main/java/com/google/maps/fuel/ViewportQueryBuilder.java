/*
 * Builder for ViewportQuery, seeded with ViewportQuery.DEFAULT_INSTANCE through the bl
 * constructor.
 */
package com.google.maps.fuel;

/**
 * ViewportQuery
 */
public final class ViewportQueryBuilder extends com.google.ag.bl<com.google.maps.fuel.ViewportQuery, com.google.maps.fuel.ViewportQueryBuilder> implements com.google.ag.dh {
    ViewportQueryBuilder() {
        super(com.google.maps.fuel.ViewportQuery.DEFAULT_INSTANCE);
    }
}
