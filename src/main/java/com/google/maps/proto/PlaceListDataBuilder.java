/*
 * Starts PlaceListData builders from PlaceListData.DEFAULT_INSTANCE through the bl superclass
 * constructor.
 */
package com.google.maps.proto;

public final class PlaceListDataBuilder extends com.google.ag.bl<PlaceListData, PlaceListDataBuilder> implements com.google.ag.dh {
    PlaceListDataBuilder() {
        super(PlaceListData.DEFAULT_INSTANCE);
    }
}
