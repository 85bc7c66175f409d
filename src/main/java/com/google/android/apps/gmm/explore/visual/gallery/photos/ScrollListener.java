/*
 * Shrinks the presenter's intent list as the gallery scrolls. onScrolled subtracts the vertical
 * scroll offset from resolveColumns for HEIGHT_112DP and never goes below resolveColumns for
 * HEIGHT_50DP. Example, if those give 300 and 130: an offset of 100 yields 200, and an offset of
 * 250 yields 130.
 */
package com.google.android.apps.gmm.explore.visual.gallery.photos;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.explore.visual.intents.impl.IntentListViewModelImpl;
import com.google.android.apps.gmm.explore.visual.intents.layout.IntentListLayout;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

final class ScrollListener extends BindingItemAnimator {
    private final GalleryPresenter gallery;

    ScrollListener(GalleryPresenter gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        IntentListViewModelImpl intents = this.gallery.intents;
        int currentOffset = recyclerView.computeVerticalScrollOffset();
        int minSpanCount = IntentListViewModelImpl.resolveColumns(IntentListLayout.HEIGHT_112DP, intents.application);
        int spanCount = Math.max(minSpanCount - currentOffset, IntentListViewModelImpl.resolveColumns(IntentListLayout.HEIGHT_50DP, intents.application));
        // Only a changed value is stored and followed by unbind, so scrolling further once the
        // lower bound is reached causes no rebinding.
        if (spanCount != intents.spanCount) {
            intents.spanCount = spanCount;
            CurvularViews.unbind(intents);
        }
    }
}
