package com.google.maps.model.directions;

/**
 * Starts from TransitRoute.DEFAULT_INSTANCE and is constructed by case 4 of TransitRoute.a.
 */
public final class TransitRouteBuilder extends com.google.ag.bl<TransitRoute, TransitRouteBuilder> implements com.google.ag.dh {
    TransitRouteBuilder() {
        super(TransitRoute.DEFAULT_INSTANCE);
    }
}
