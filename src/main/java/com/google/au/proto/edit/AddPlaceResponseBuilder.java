/*
 * Passes AddPlaceResponse's shared default instance to the bl superclass constructor and adds
 * nothing else.
 */
package com.google.au.proto.edit;

public final class AddPlaceResponseBuilder extends com.google.ag.bl<AddPlaceResponse, AddPlaceResponseBuilder> implements com.google.ag.dh {
    AddPlaceResponseBuilder() {
        super(AddPlaceResponse.DEFAULT_INSTANCE);
    }
}
