/*
 * Made by case 4 of StateRequest.a; its constructor seeds bl with StateRequest.DEFAULT_INSTANCE.
 */
package com.google.protos.mobilemaps.messages;

public final class StateRequestBuilder extends com.google.ag.bl<StateRequest, StateRequestBuilder> implements com.google.ag.dh {
    StateRequestBuilder() {
        super(StateRequest.DEFAULT_INSTANCE);
    }
}
