/*
 * Builder for DisruptionWindow, seeded with DisruptionWindow.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.notifications;

public final class DisruptionWindowBuilder extends com.google.ag.bl<DisruptionWindow, DisruptionWindowBuilder> implements com.google.ag.dh {
    DisruptionWindowBuilder() {
        super(DisruptionWindow.DEFAULT_INSTANCE);
    }
}
