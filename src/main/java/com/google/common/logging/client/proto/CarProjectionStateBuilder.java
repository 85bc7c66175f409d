/*
 * Builder for CarProjectionState; constructing one reads CarProjectionState.DEFAULT_INSTANCE as
 * its starting message.
 */
package com.google.common.logging.client.proto;

public final class CarProjectionStateBuilder extends com.google.ag.bl<CarProjectionState, CarProjectionStateBuilder> implements com.google.ag.dh {
    CarProjectionStateBuilder() {
        super(CarProjectionState.DEFAULT_INSTANCE);
    }
}
