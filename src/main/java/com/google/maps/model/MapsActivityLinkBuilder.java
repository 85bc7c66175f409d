/*
 * Passes MapsActivityLink.DEFAULT_INSTANCE to bl as the starting point for building.
 */
package com.google.maps.model;

public final class MapsActivityLinkBuilder extends com.google.ag.bl<MapsActivityLink, MapsActivityLinkBuilder> implements com.google.ag.dh {
    MapsActivityLinkBuilder() {
        super(MapsActivityLink.DEFAULT_INSTANCE);
    }
}
