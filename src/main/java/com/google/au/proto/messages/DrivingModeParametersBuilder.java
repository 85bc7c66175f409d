/*
 * Builder for DrivingModeParameters; its constructor passes the shared default instance to the
 * superclass.
 */
package com.google.au.proto.messages;

public final class DrivingModeParametersBuilder extends com.google.ag.bl<DrivingModeParameters, DrivingModeParametersBuilder> implements com.google.ag.dh {
    DrivingModeParametersBuilder() {
        super(DrivingModeParameters.DEFAULT_INSTANCE);
    }
}
