/*
 * Subclass of bl seeded with ThemeItem.DEFAULT_INSTANCE; ThemeItem.a creates one for request 5.
 */
package com.google.maps.gmm.proto;

public final class ThemeItemBuilder extends com.google.ag.bl<ThemeItem, ThemeItemBuilder> implements com.google.ag.dh {
    ThemeItemBuilder() {
        super(ThemeItem.DEFAULT_INSTANCE);
    }
}
