/*
 * Holds a changed flag with kept and removed en lists of df messages; partitionUnmarked collects
 * the list entries whose mask slot is false, keeping their order.
 */
package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.ag.df;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.List;

final class SplitResult<P extends df> {
    public final boolean changed;
    public final en<P> kept;
    public final en<P> removed;

    SplitResult(boolean changed, en<P> kept, en<P> removed) {
        this.changed = changed;
        this.kept = kept;
        this.removed = removed;
    }

    /**
     * Loops over mask.length, so a mask of {true, false} over [a, b] gives [b], and a mask longer
     * than list throws IndexOutOfBoundsException.
     */
    static <P extends df> en<P> partitionUnmarked(boolean[] mask, List<P> list) {
        eh after = en.g();
        for (int i = 0; i < mask.length; i++) {
            if (!mask[i]) {
                after.b(list.get(i));
            }
        }
        return (en) after.a();
    }
}
