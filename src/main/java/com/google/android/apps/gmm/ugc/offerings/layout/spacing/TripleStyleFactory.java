/*
 * Provider that keeps three Dimensions and, on each resolve, hands them in stored order to
 * OfferingsLayouts.createGridLayoutManager, which converts them to pixels with the resolving
 * Context and builds a SpacingItemDecoration2.
 */
package com.google.android.apps.gmm.ugc.offerings.layout.spacing;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.node.ValueProvider;

final class TripleStyleFactory implements ValueProvider<ViewModel, RecyclerView.ItemDecoration> {
    private final Dimension firstStyle;
    private final Dimension secondStyle;
    private final Dimension thirdStyle;

    /**
     * OfferingsLayouts.createTripleStyleFactory(a, b, c) calls this as (c, b, a), so first holds c
     * and third holds a.
     */
    TripleStyleFactory(Dimension first, Dimension second, Dimension third) {
        super();
        this.firstStyle = first;
        this.secondStyle = second;
        this.thirdStyle = third;
    }

    @Override
    public RecyclerView.ItemDecoration resolve(ViewModel model, Context context) {
        Dimension first = this.firstStyle;
        Dimension second = this.secondStyle;
        Dimension third = this.thirdStyle;
        RecyclerView.ItemDecoration provider = OfferingsLayouts.createGridLayoutManager(first, second, third, context);
        return provider;
    }
}
