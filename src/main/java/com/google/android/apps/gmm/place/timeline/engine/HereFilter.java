/*
 * Guava Function that tells whether a TimelineState2 has visit type I_AM_HERE; isHerePending
 * applies the shared instance to pending.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.base.Function;

final class HereFilter implements Function {
    public static final Function HERE_FILTER = new HereFilter();

    @Override
    public final Object apply(Object input) {
        return ((TimelineState2) input).getVisitType()
                == VisitType.I_AM_HERE;
    }

    private HereFilter() {
    }
}
