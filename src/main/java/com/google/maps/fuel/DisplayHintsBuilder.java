/*
 * Builder type for DisplayHints, started from DisplayHints.DEFAULT_INSTANCE; only this package can
 * create one.
 */
package com.google.maps.fuel;

public final class DisplayHintsBuilder extends com.google.ag.bl<DisplayHints, DisplayHintsBuilder> implements com.google.ag.dh {
    DisplayHintsBuilder() {
        super(DisplayHints.DEFAULT_INSTANCE);
    }
}
