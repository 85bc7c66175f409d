/*
 * Starts PlaceSheetLayout builders from PlaceSheetLayout.DEFAULT_INSTANCE via the bl superclass.
 */
package com.google.maps.proto;

public final class PlaceSheetLayoutBuilder extends com.google.ag.bl<PlaceSheetLayout, PlaceSheetLayoutBuilder> implements com.google.ag.dh {
    PlaceSheetLayoutBuilder() {
        super(PlaceSheetLayout.DEFAULT_INSTANCE);
    }
}
