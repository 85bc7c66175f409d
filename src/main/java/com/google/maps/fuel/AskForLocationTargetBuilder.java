package com.google.maps.fuel;

/**
 * Builder for AskForLocationTarget; its package-private constructor seeds the base bl with
 * AskForLocationTarget.DEFAULT_INSTANCE.
 */
public final class AskForLocationTargetBuilder extends com.google.ag.bl<AskForLocationTarget, AskForLocationTargetBuilder> implements com.google.ag.dh {
    AskForLocationTargetBuilder() {
        super(AskForLocationTarget.DEFAULT_INSTANCE);
    }
}
