/*
 * Builder typed over Step, seeded with Step.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.maps.fuel;

public final class CapabilityBuilder extends com.google.ag.bl<Step, CapabilityBuilder> implements com.google.ag.dh {
    CapabilityBuilder() {
        super(Step.DEFAULT_INSTANCE);
    }
}
