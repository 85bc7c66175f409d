/*
 * Builder for TextDetails. Its constructor passes TextDetails.DEFAULT_INSTANCE to the base
 * constructor.
 */
package com.google.maps.model.entity;

public final class TextDetailsBuilder extends com.google.ag.bl<TextDetails, TextDetailsBuilder> implements com.google.ag.dh {
    TextDetailsBuilder() {
        super(TextDetails.DEFAULT_INSTANCE);
    }
}
