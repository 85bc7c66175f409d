/*
 * Watches a TextView's layout passes and records on the shared TaxiCarouselPresenter whether the
 * text runs to two or more lines, refreshing only when that answer flips.
 */
package com.google.android.apps.gmm.directions.menu;

import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;

final class LineCountListener implements View.OnLayoutChangeListener {
    private final TaxiCarouselPresenter carousel;

    LineCountListener(TaxiCarouselPresenter carousel) {
        this.carousel = carousel;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        TextView textView = (TextView)view;
        TaxiCarouselPresenter carousel = this.carousel;
        boolean hadMultipleLines = carousel.hasMultipleLines;
        carousel.hasMultipleLines = textView.getLineCount() >= 2;
        // Example: a line count going from 1 to 3 flips false to true and triggers the refresh,
        // while 3 to 2 keeps it true and does nothing, so an unchanged answer causes no extra
        // layout request.
        if (hadMultipleLines != carousel.hasMultipleLines) {
            az base = carousel.renderer;
            ed.a(carousel);
            // Posted rather than called directly, so the new layout request runs after the current
            // layout pass instead of inside it.
            view.post(view::requestLayout);
        }
    }
}
