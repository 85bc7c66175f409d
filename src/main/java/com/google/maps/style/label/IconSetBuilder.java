package com.google.maps.style.label;

/**
 * The builder starts from IconSet.DEFAULT_INSTANCE, which initializes IconSet first.
 */
public final class IconSetBuilder extends com.google.ag.bl<IconSet, IconSetBuilder> implements com.google.ag.dh {
    IconSetBuilder() {
        super(IconSet.DEFAULT_INSTANCE);
    }
}
