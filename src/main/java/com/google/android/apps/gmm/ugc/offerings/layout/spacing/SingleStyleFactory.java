/*
 * Provider that holds one Dimension and, on each resolve, turns it into a uniform
 * SpacingItemDecoration through OfferingsLayouts.createSpacingDecoration using the resolving
 * Context.
 */
package com.google.android.apps.gmm.ugc.offerings.layout.spacing;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.node.ValueProvider;

final class SingleStyleFactory implements ValueProvider<ViewModel, RecyclerView.ItemDecoration> {
    private final Dimension style;

    SingleStyleFactory(Dimension style) {
        super();
        this.style = style;
    }

    @Override
    public RecyclerView.ItemDecoration resolve(ViewModel model, Context context) {
        RecyclerView.ItemDecoration styleProvider = OfferingsLayouts.createSpacingDecoration(this.style, context);
        return styleProvider;
    }
}
