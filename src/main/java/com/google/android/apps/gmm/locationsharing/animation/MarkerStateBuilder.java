/*
 * Mutable counterpart of MarkerState whose subclasses store the fields; animators write
 * interpolated values into it, and build produces a MarkerState.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.map.camera.AnchorMode;
import com.google.android.apps.gmm.map.api.geometry.ImmutableWorldPoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.a.bq;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import javax.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public abstract class MarkerStateBuilder {
    @Nullable
    public WorldPoint position;
    /**
     * Entries put here are laid over the subclass's extras at build time and replace any entry
     * stored under the same class.
     */
    public final Map<Class<?>, State> extras = new HashMap<>();

    public abstract float getBearing();
    public abstract float getTilt();
    public abstract float getZoom();

    public abstract MarkerStateBuilder setBearing(float f);
    public abstract MarkerStateBuilder setTilt(float f);
    public abstract MarkerStateBuilder setZoom(float f);
    public abstract MarkerStateBuilder setStyle(AnchorMode anchorMode);

    protected abstract MarkerStateBuilder setPosition(ImmutableWorldPoint position);
    protected abstract MarkerStateBuilder setExtras(ImmutableMap<Class<?>, State> extras);

    public abstract AnchorMode getStyle();
    protected abstract ImmutableMap<Class<?>, State> getExtras();

    abstract MarkerState create();

    /**
     * Requires a position, otherwise it throws IllegalStateException. The position becomes a new
     * ImmutableWorldPoint.
     */
    public final <T extends State> MarkerState build() {
        WorldPoint position = this.position;
        if (position == null) {
            throw new IllegalStateException("Position not specified");
        }
        setPosition(new ImmutableWorldPoint(position));
        // Merges the stored extras with this map, with this map's entries winning, then drops
        // entries whose values match bq.IS_NULL before storing an immutable copy.
        Map hashMap = new HashMap(getExtras());
        hashMap.putAll(this.extras);
        Iterables.removeIf(hashMap.values(), bq.IS_NULL);
        setExtras(ImmutableMap.copyOf(hashMap));
        return create();
    }
}
