/*
 * Pairs a style with an integer rank and sorts in ascending rank order, with the sign taken from a
 * subtraction; RankedStyleFunction builds these.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.camera.RenderContext;

final class RankedStyle implements Comparable {
    public final int rank;
    public final RenderContext style;

    public RankedStyle(RenderContext renderContext, int i) {
        this.style = renderContext;
        this.rank = i;
    }

    @Override
    public final int compareTo(Object obj) {
        return this.rank - ((RankedStyle) obj).rank;
    }
}
