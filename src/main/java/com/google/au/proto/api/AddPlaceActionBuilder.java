/*
 * Extends bl, passing AddPlaceAction.DEFAULT_INSTANCE to its constructor; AddPlaceAction request 5
 * creates one.
 */
package com.google.au.proto.api;

public final class AddPlaceActionBuilder extends com.google.ag.bl<AddPlaceAction, AddPlaceActionBuilder> implements com.google.ag.dh {
    AddPlaceActionBuilder() {
        super(AddPlaceAction.DEFAULT_INSTANCE);
    }
}
