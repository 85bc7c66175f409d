/*
 * Holds three shared IconBinding instances, each built once at class initialization with one
 * TravelModeIcons tint passed both as the superclass argument and as its icon.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;

public final class LayoutBindings {

    /**
     * Being static final, each binding is a single object reused wherever it is referenced.
     */
    public static final bs<di> lastIconBinding = new IconBinding(
            new Object[]{TravelModeIcons.ICON_TINT_GREY200},
            TravelModeIcons.ICON_TINT_GREY200);
    public static final bs<di> middleIconBinding = new IconBinding(
            new Object[]{TravelModeIcons.ICON_TINT_LIGHT},
            TravelModeIcons.ICON_TINT_LIGHT);
    public static final bs<di> firstIconBinding = new IconBinding(
            new Object[]{TravelModeIcons.ICON_TINT_MEDIUM},
            TravelModeIcons.ICON_TINT_MEDIUM);

    static {
        // This binding is created but not kept.
        new IconBinding(new Object[]{TravelModeIcons.ICON_TINT_GREY200_ALT}, TravelModeIcons.ICON_TINT_GREY200_ALT);
    }
}
