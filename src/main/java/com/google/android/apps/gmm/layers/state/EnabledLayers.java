/*
 * Keeps its own EnumSet copy of the enabled layer types and prints it, labelled "enabledLayers",
 * after the class name.
 */
package com.google.android.apps.gmm.layers.state;

import com.google.common.a.ay;
import com.google.common.a.az;

import java.util.EnumSet;
import java.util.Set;

@com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored
public class EnabledLayers {
    public final EnumSet<LayerType> enabledLayers;

    public EnabledLayers(Set<LayerType> enabledLayers) {
        // copyOf copies the set, so later changes to the caller's set are not seen here; an empty
        // input that is not an EnumSet throws IllegalArgumentException.
        this.enabledLayers = EnumSet.copyOf(enabledLayers);
    }

    @Override
    public final String toString() {
        ay stringBuilder = new ay(getClass().getSimpleName());
        EnumSet<LayerType> enumSet = this.enabledLayers;
        az valueHolder = new az();
        // Links the new holder after the one field a points to, then moves a onto it; this must
        // come first because it reads a before a is replaced.
        stringBuilder.a.b = valueHolder;
        stringBuilder.a = valueHolder;
        valueHolder.c = enumSet;
        valueHolder.a = "enabledLayers";
        return stringBuilder.toString();
    }
}
