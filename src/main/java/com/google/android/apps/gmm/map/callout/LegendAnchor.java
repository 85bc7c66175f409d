/*
 * Pairs a polyline anchor with an optional rotation that starts out null and can be set later.
 */
package com.google.android.apps.gmm.map.callout;

import com.google.android.apps.gmm.map.geometry.Polyline;

import javax.annotation.Nullable;

public class LegendAnchor {
    public final Polyline anchor;
    @Nullable
    public Float rotation;

    public LegendAnchor(Polyline anchor) {
        this.anchor = anchor;
        this.rotation = null;
    }
}
