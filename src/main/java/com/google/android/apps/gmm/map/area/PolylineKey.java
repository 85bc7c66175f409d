/*
 * Identifies a command by the contents of its primary and secondary segment lists, compared
 * element by element in order. The lists are copied at construction, so segments added to the
 * command later change neither the key nor its cached hash. RenderQueue uses it to decide whether
 * consecutive patterned commands share one batch.
 */
package com.google.android.apps.gmm.map.area;

import f.meta.RuntimeMarker;

import java.util.ArrayList;
import java.util.List;

final class PolylineKey {
    private final List<LineSegment> secondary;
    private final List<LineSegment> primary;
    private final int hash;

    public PolylineKey(AreaCommand add) {
        this.secondary = new ArrayList();
        this.primary = new ArrayList();
        this.primary.addAll(add.primary);
        this.secondary.addAll(add.secondary);
        int comboHash = (this.secondary.hashCode() * 31 + this.primary.hashCode()) * 31;
        int startPos = Float.floatToIntBits(0.0F) + comboHash * 31;
        this.hash = startPos;
    }

    @Override
    public final boolean equals(@RuntimeMarker Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PolylineKey)) {
            return false;
        } else {
            return Float.compare(0.0F, 0.0F) == 0 && this.secondary.equals(((PolylineKey) obj).secondary) && this.primary.equals(((PolylineKey) obj).primary);
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
