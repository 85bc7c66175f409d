/*
 * Gives PlaceActionsParameters.DEFAULT_INSTANCE to its superclass; PlaceActionsParameters answers
 * request 5 with a new one of these.
 */
package com.google.protos.client.proto;

public final class PlaceActionsParametersBuilder extends com.google.ag.bl<PlaceActionsParameters, PlaceActionsParametersBuilder> implements com.google.ag.dh {
    PlaceActionsParametersBuilder() {
        super(PlaceActionsParameters.DEFAULT_INSTANCE);
    }
}
