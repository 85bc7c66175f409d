/*
 * Builds StepMessage values, starting from the shared default instance.
 */
package com.google.maps.routing2;

public final class StepMessageBuilder extends com.google.ag.bl<StepMessage, StepMessageBuilder> implements com.google.ag.dh {
    StepMessageBuilder() {
        super(StepMessage.defaultInstance);
    }
}
