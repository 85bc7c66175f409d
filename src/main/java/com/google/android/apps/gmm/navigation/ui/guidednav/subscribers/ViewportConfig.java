/*
 * Holds a MapOptions and copies its opacity into threshold at construction; implements
 * LabelObserverB but declares no methods of its own.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.subscribers;

import com.google.android.apps.gmm.map.camera.LabelObserverB;
import com.google.au.proto.MapOptions;

final class ViewportConfig implements LabelObserverB {
    private final com.google.au.proto.MapOptions config;
    private final float threshold;

    ViewportConfig(final MapOptions config) {
        this.config = config;
        this.threshold = config.opacity;
    }
}
