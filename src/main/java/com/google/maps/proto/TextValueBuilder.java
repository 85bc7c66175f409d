/*
 * Builder for TextValue that passes TextValue.DEFAULT_INSTANCE to its bl parent.
 */
package com.google.maps.proto;

public final class TextValueBuilder extends com.google.ag.bl<TextValue, TextValueBuilder> implements com.google.ag.dh {
    TextValueBuilder() {
        super(TextValue.DEFAULT_INSTANCE);
    }
}
