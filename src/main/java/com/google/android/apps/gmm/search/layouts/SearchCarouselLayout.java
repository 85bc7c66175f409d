/*
 * Configures a place carousel for search results. The constructor hands PlaceCarousel a scroll
 * view id and a fixed card size. Each binding call pairs the model's items with a new
 * CarouselSpacerLayout built from that size and a card margin.
 */
package com.google.android.apps.gmm.search.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.placecarousel.layout.CarouselSpacerLayout;
import com.google.android.apps.gmm.base.placecarousel.layout.PlaceCarousel;
import com.google.android.apps.gmm.base.placecarousel.model.PlaceCarouselModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;

import java.math.RoundingMode;

public class SearchCarouselLayout extends PlaceCarousel {
    // Whole dp values are encoded as (dp << 8) | 0x01, others as round(dp * 128) << 8 | 0x11.
    private static final com.google.android.libraries.curvular.j.a_2 cardMargin = new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(85.0)
                    ? (com.google.common.o.a_2.a(10880.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 21761);
    /**
     * 155 dp gives 155 << 8 | 1 = 39681, or round(19840) with 0x11 otherwise. The same static
     * instance reaches both the constructor and every spacer.
     */
    private static final com.google.android.libraries.curvular.j.a_2 cardSize = new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(155.0)
                    ? (com.google.common.o.a_2.a(19840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 39681);

    @f.b.a_2
    public SearchCarouselLayout() {
        super(R.id.search_carousel_cards_scroll_view, cardSize);
    }

    @Override
    protected final void bindCarouselItems(int i, di viewModel, Context context, by bindingContext) {
        PlaceCarouselModel model = (PlaceCarouselModel) viewModel;
        // Throws ClassCastException unless the view model is a PlaceCarouselModel. A new spacer
        // layout is created on every call.
        bindingContext.a(new CarouselSpacerLayout(cardSize, cardMargin), model.getItems());
    }
}
