/*
 * Handles a tab switch in the taxi carousel. If postsEvent is set, it first posts a DirectionsStub
 * on the factory's event bus. It then marks the selected product of the selected provider card as
 * chosen, hands that card's selectedIndex to any matching list found among its views, and finally
 * passes the carousel to ed.a. It acts on the card named by the carousel's own selectedPosition at
 * call time, not on the selectedTab argument.
 */
package com.google.android.apps.gmm.directions.menu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;
import com.google.android.apps.gmm.directions.fetch.DirectionsStub;
import com.google.android.apps.gmm.directions.views.SwipeRefreshDisablingRecyclerView;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.libraries.curvular.ed;

final class CardsSlidingTabListener implements OnTabSelectedListener {
    CardsSlidingTabListener(TaxiCardsFactory factory, boolean postsEvent, TaxiCarouselPresenter carousel) {
        this.factory = factory;
        this.postsEvent = postsEvent;
        this.carousel = carousel;
    }

    private final TaxiCardsFactory factory;
    private final boolean postsEvent;
    private final TaxiCarouselPresenter carousel;

    @Override
    public final void onTabSelected(int selectedTab, int previousTab, boolean userInitiated, boolean animated) {
        if (this.postsEvent) {
            this.factory.eventBus.post(new DirectionsStub());
        }
        TaxiCarouselPresenter carousel = this.carousel;
        // Both get calls throw IndexOutOfBoundsException if selectedPosition or the card's
        // selectedIndex falls outside its list.
        TaxiProviderViewModel selectedCard = carousel.cards.get(carousel.selectedPosition);
        TaxiProductViewModel availableCars = selectedCard.products.get(selectedCard.selectedIndex);
        availableCars.selectProduct();

        TaxiCarouselPresenter current = this.carousel;
        TaxiProviderViewModel taxiProviderViewModel = current.cards.get(current.selectedPosition);
        for (View view : ed.c(taxiProviderViewModel)) {
            RecyclerView list = ed.a(view, SwipeRefreshContainer.SCROLLABLE_CHILD, SwipeRefreshDisablingRecyclerView.class);
            // A null lookup result is skipped, so views that hold no such list are left alone.
            if (list != null) {
                list.c(taxiProviderViewModel.selectedIndex);
            }
        }
        ed.a(this.carousel);
    }
}
