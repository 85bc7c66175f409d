/*
 * Builder, constructible only within the package, whose constructor passes
 * TextDescription.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class TextDescriptionBuilder extends com.google.ag.bl<TextDescription, TextDescriptionBuilder> implements com.google.ag.dh {
    TextDescriptionBuilder() {
        super(TextDescription.DEFAULT_INSTANCE);
    }
}
