/*
 * Turns a tap on a taxi product into a selection. The product view model records itself as its
 * provider's choice and starts its fare request. Then each view bound to the provider is searched
 * for its scrollable recycler child, so the tapped view can be scrolled fully on screen.
 */
package com.google.android.apps.gmm.directions.menu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;
import com.google.android.apps.gmm.directions.views.SwipeRefreshDisablingRecyclerView;
import com.google.android.libraries.curvular.CurvularViews;

final class TaxiProductClickListener implements View.OnClickListener {
    private final TaxiProductViewModel productItem;

    TaxiProductClickListener(TaxiProductViewModel taxiProductViewModel) {
        this.productItem = taxiProductViewModel;
    }

    @Override
    public final void onClick(View view) {
        // Selection runs first, so the provider's selectedIndex already points at this product
        // before any scrolling happens.
        this.productItem.selectProduct();
        for (View view2 : CurvularViews.getViews(this.productItem.providerItem)) {
            RecyclerView recyclerView = CurvularViews.findViewOfType(view2, SwipeRefreshContainer.SCROLLABLE_CHILD, SwipeRefreshDisablingRecyclerView.class);
            // A bound view with no matching recycler child is skipped.
            if (recyclerView != null) {
                TaxiProductViewModel.scrollToVisible(recyclerView, view);
            }
        }
    }

}
