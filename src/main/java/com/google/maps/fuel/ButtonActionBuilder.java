package com.google.maps.fuel;

/**
 * Builder for ButtonAction, seeded with ButtonAction.DEFAULT_INSTANCE through the base bl.
 */
public final class ButtonActionBuilder extends com.google.ag.bl<ButtonAction, ButtonActionBuilder> implements com.google.ag.dh {
    ButtonActionBuilder() {
        super(ButtonAction.DEFAULT_INSTANCE);
    }
}
