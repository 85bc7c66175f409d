/*
 * Builder bound to PlaceQuery, seeded with PlaceQuery.DEFAULT_INSTANCE; case 5 of PlaceQuery.a
 * creates it.
 */
package com.google.maps.entity;

public final class PlaceQueryBuilder extends com.google.ag.bl<PlaceQuery, PlaceQueryBuilder>
        implements com.google.ag.dh {

    PlaceQueryBuilder() {
        super(PlaceQuery.DEFAULT_INSTANCE);
    }

}
