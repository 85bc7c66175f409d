/*
 * Repositions a RecyclerView by handing its layout manager a stored item offset and a pixel total,
 * then asks the fragment to refresh that recycler's offset with false. The total is the content
 * edge plus the fragment's content spacing, converted to pixels, plus the list padding. The
 * content edge is a card or list constant, chosen by useCardLayout. Nothing happens unless the
 * fragment is added.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.content.Context;
import android.support.v4.app.s;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;

import com.google.android.apps.gmm.ugc.contributions.layouts.ContributionCardConstants;
import com.google.android.apps.gmm.ugc.contributions.layouts.ContributionListLayout;
import com.google.android.apps.gmm.ugc.contributions.layouts.ContributionsLayout;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;

final class UpdateRecyclerOffsetRunnable implements Runnable {
    private final ContributionsFragment fragment;
    private final RecyclerView recyclerView;
    private final ContributionsFilter layoutProvider;
    private final int offset;

    @Override
    public final void run() {
        final ContributionsFragment fragment = this.fragment;
        RecyclerView recyclerView = this.recyclerView;
        int offset = this.offset;
        if (fragment.isAdded) {
            Dimension[] dimensions = {fragment.useCardLayout
                    ? ContributionCardConstants.contentEdge
                    : ContributionsLayout.contentEdge, fragment.getContentSpacing()};
            // The edge and spacing are combined into one dimension, whose pixel offset is read
            // against the host's context.
            Dimension dimensionModel = new SumFloatSpec(dimensions, dimensions);
            android.support.v4.app.y host = fragment.activityRef;
            int pixelOffset = dimensionModel.getPixelOffset(host != null ? (s) host.a : null);
            DimensionValue listPadding = ContributionListLayout.listPadding;
            android.support.v4.app.y currentHost = fragment.activityRef;
            Context context = currentHost != null ? (s) currentHost.a : null;
            // complexToDimensionPixelOffset decodes the packed padding value using the display
            // metrics; for example, 48 px of edge plus spacing and 16 px of padding give 64.
            int totalOffset = pixelOffset + TypedValue.complexToDimensionPixelOffset(listPadding.value, context.getResources().getDisplayMetrics());
            android.support.v7.widget.cu layoutManager = (android.support.v7.widget.cu) recyclerView.y;
            // Without a layout manager, neither the layout manager call nor the fragment refresh
            // is made.
            if (layoutManager != null) {
                layoutManager.e(offset, totalOffset);
                fragment.refreshRecyclerOffset(recyclerView, false);
            }
        }
    }

    UpdateRecyclerOffsetRunnable(ContributionsFragment contributionsFragment, RecyclerView recyclerView, ContributionsFilter contributionsFilter, int offset) {
        this.fragment = contributionsFragment;
        this.recyclerView = recyclerView;
        this.layoutProvider = contributionsFilter;
        this.offset = offset;
    }
}
