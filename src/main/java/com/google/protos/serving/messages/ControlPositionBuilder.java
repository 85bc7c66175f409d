package com.google.protos.serving.messages;

/**
 * Builder type for ControlPosition, seeded by its package-private constructor with
 * ControlPosition.DEFAULT_INSTANCE.
 */
public final class ControlPositionBuilder extends com.google.ag.bl<ControlPosition, ControlPositionBuilder> implements com.google.ag.dh {
    ControlPositionBuilder() {
        super(ControlPosition.DEFAULT_INSTANCE);
    }
}
