/*
 * Builds DisplayDensity values from DisplayDensity.DEFAULT_INSTANCE; constructed only within this
 * package.
 */
package com.google.ah.messages;

public final class DisplayDensityBuilder extends com.google.ag.bl<DisplayDensity, DisplayDensityBuilder> implements com.google.ag.dh {
    DisplayDensityBuilder() {
        super(DisplayDensity.DEFAULT_INSTANCE);
    }
}
