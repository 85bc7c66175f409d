/*
 * Passes DirectionsResult's shared default instance to the bl superclass constructor. Nothing else
 * is defined.
 */
package com.google.au.proto.logs;

public final class DirectionsResultBuilder extends com.google.ag.bl<DirectionsResult, DirectionsResultBuilder> implements com.google.ag.dh {
    DirectionsResultBuilder() {
        super(DirectionsResult.DEFAULT_INSTANCE);
    }
}
