/*
 * Builder for DetailedLocation, created only within the package, starting from
 * DetailedLocation.defaultInstance with its empty title.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DetailedLocationBuilder extends bl<DetailedLocation, DetailedLocationBuilder> implements dh {
    DetailedLocationBuilder() {
        super(DetailedLocation.defaultInstance);
    }
}
