/*
 * Wraps TextLine's shared default; constructible only inside this package.
 */
package com.google.maps.fuel;

public final class TextLineBuilder extends com.google.ag.bl<TextLine, TextLineBuilder> implements com.google.ag.dh {
    TextLineBuilder() {
        super(TextLine.DEFAULT_INSTANCE);
    }
}
