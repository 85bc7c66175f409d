/*
 * Builder seeded with StyleGroup's default instance; StyleGroup.a creates it under case 4.
 */
package com.google.maps.fuel;

public final class StyleGroupBuilder extends com.google.ag.bl<StyleGroup, StyleGroupBuilder> implements com.google.ag.dh {
    StyleGroupBuilder() {
        super(StyleGroup.DEFAULT_INSTANCE);
    }
}
