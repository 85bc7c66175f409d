/*
 * Hands IconOptions.DEFAULT_INSTANCE to bl; IconOptions's request 5 creates it.
 */
package com.google.maps.proto.rendering;

public final class IconOptionsBuilder extends com.google.ag.bl<IconOptions, IconOptionsBuilder> implements com.google.ag.dh {
    IconOptionsBuilder() {
        super(IconOptions.DEFAULT_INSTANCE);
    }
}
