/*
 * Package-private builder that passes FontStyle.DEFAULT_INSTANCE to its superclass
 * com.google.ag.bl on construction.
 */
package com.google.maps.rendering.proto;

public final class FontStyleBuilder extends com.google.ag.bl<FontStyle, FontStyleBuilder> implements com.google.ag.dh {
    FontStyleBuilder() {
        super(FontStyle.DEFAULT_INSTANCE);
    }
}
