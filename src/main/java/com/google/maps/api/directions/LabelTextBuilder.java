/*
 * Builder for LabelText, made by request 5 of LabelText.a() and seeded with its DEFAULT_INSTANCE.
 */
package com.google.maps.api.directions;

public final class LabelTextBuilder extends com.google.ag.bl<LabelText, LabelTextBuilder> implements com.google.ag.dh {
    LabelTextBuilder() {
        super(LabelText.DEFAULT_INSTANCE);
    }
}
