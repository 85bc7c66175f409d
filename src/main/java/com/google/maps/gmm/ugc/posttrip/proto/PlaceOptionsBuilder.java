/*
 * Starts PlaceOptions builds from PlaceOptions.DEFAULT_INSTANCE; PlaceOptions request 5 is where
 * one is created.
 */
package com.google.maps.gmm.ugc.posttrip.proto;

public final class PlaceOptionsBuilder extends com.google.ag.bl<PlaceOptions, PlaceOptionsBuilder> implements com.google.ag.dh {
    PlaceOptionsBuilder() {
        super(PlaceOptions.DEFAULT_INSTANCE);
    }
}
