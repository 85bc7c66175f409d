/*
 * Made by case 4 of StateResponse.a; the constructor hands StateResponse.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.mobilemaps.messages;

public final class StateResponseBuilder extends com.google.ag.bl<StateResponse, StateResponseBuilder> implements com.google.ag.dh {
    StateResponseBuilder() {
        super(StateResponse.DEFAULT_INSTANCE);
    }
}
