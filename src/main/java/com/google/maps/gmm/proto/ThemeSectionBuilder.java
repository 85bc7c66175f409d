/*
 * Subclass of bl seeded with ThemeSection.DEFAULT_INSTANCE; ThemeSection.a creates one for request
 * 5.
 */
package com.google.maps.gmm.proto;

public final class ThemeSectionBuilder extends com.google.ag.bl<ThemeSection, ThemeSectionBuilder> implements com.google.ag.dh {
    ThemeSectionBuilder() {
        super(ThemeSection.DEFAULT_INSTANCE);
    }
}
