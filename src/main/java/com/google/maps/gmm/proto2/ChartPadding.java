/*
 * Subclass of bl typed on ApplicationComponent, seeded with ApplicationComponent.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto2;

public final class ChartPadding extends com.google.ag.bl<ApplicationComponent, ChartPadding> implements com.google.ag.dh {
    ChartPadding() {
        super(ApplicationComponent.DEFAULT_INSTANCE);
    }
}
