/*
 * Seeds its bl base with GeoPoint.defaultInstance; GeoPoint.a creates one for request 5.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class GeoPointBuilder
        extends com.google.ag.bl<GeoPoint, GeoPointBuilder>
        implements dh {

    GeoPointBuilder() {
        super(GeoPoint.defaultInstance);
    }
}
