/*
 * Builder for PlaceSheetDishParameters; its constructor gives the superclass the shared
 * PlaceSheetDishParameters default instance.
 */
package com.google.au.proto.messages;

public final class PlaceSheetDishParametersBuilder extends com.google.ag.bl<PlaceSheetDishParameters, PlaceSheetDishParametersBuilder> implements com.google.ag.dh {
    PlaceSheetDishParametersBuilder() {
        super(PlaceSheetDishParameters.DEFAULT_INSTANCE);
    }
}
