/*
 * Passes Progress.DEFAULT_INSTANCE to the superclass constructor; package-private construction.
 */
package com.google.maps.fuel;

public final class ProgressBuilder extends com.google.ag.bl<Progress, ProgressBuilder> implements com.google.ag.dh {
    ProgressBuilder() {
        super(Progress.DEFAULT_INSTANCE);
    }
}
