/*
 * Starts PlaceEdit builders from PlaceEdit.DEFAULT_INSTANCE via the bl superclass.
 */
package com.google.maps.proto;

public final class PlaceEditBuilder extends com.google.ag.bl<PlaceEdit, PlaceEditBuilder> implements com.google.ag.dh {
    PlaceEditBuilder() {
        super(PlaceEdit.DEFAULT_INSTANCE);
    }
}
