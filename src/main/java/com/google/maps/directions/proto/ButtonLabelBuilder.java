/*
 * Constructed by ButtonLabel.a on request 5, seeded with ButtonLabel.DEFAULT_INSTANCE.
 */
package com.google.maps.directions.proto;

public final class ButtonLabelBuilder extends com.google.ag.bl<ButtonLabel, ButtonLabelBuilder> implements com.google.ag.dh {
    ButtonLabelBuilder() {
        super(ButtonLabel.DEFAULT_INSTANCE);
    }
}
