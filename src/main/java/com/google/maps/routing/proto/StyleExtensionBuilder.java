/*
 * StyleExtension.a makes this on request 5; it passes StyleExtension.DEFAULT_INSTANCE to bl's
 * constructor.
 */
package com.google.maps.routing.proto;

public final class StyleExtensionBuilder extends com.google.ag.bl<StyleExtension, StyleExtensionBuilder> implements com.google.ag.dh {
    StyleExtensionBuilder() {
        super(StyleExtension.DEFAULT_INSTANCE);
    }
}
