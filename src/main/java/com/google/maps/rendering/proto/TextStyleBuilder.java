/*
 * Constructed by TextStyle's case 4; it passes TextStyle.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.maps.rendering.proto;

public final class TextStyleBuilder extends com.google.ag.bl<TextStyle, TextStyleBuilder> implements com.google.ag.dh {
    TextStyleBuilder() {
        super(TextStyle.DEFAULT_INSTANCE);
    }
}
