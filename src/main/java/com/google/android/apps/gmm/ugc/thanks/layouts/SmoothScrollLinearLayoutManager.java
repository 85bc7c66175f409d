/*
 * Layout manager whose a(RecyclerView, int) builds an anonymous da subclass, stores the requested
 * position in its field g and passes it to this.a; the constructor hands 0 and false to cu.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;
import android.support.v7.widget.da;
import android.support.v7.widget.fb;
import android.util.DisplayMetrics;

import com.google.android.libraries.curvular.values.DisplayScale;

final class SmoothScrollLinearLayoutManager extends cu {
    SmoothScrollLinearLayoutManager() {
        super(0, false);
    }

    @Override
    public final void a(final RecyclerView recyclerView, int position) {
        // The scroller captures the view, so it is already set while the scroller is being constructed.
        fb smoothScroller = new da(recyclerView.getContext()) {
            // Ignores displayMetrics and reads density through DisplayScale instead, returning 150
            // / density: density 2.0 gives 75, density 3.0 gives 50.
            @Override
            protected final float a(DisplayMetrics displayMetrics) {
                return 150.0F / new DisplayScale().getDensity(recyclerView.getContext());
            }
        };
        smoothScroller.g = position;
        this.a(smoothScroller);
    }
}
