/*
 * Holds, by injection, a provider of TaxiCarouselPresenter, an EventBus and a
 * TaxiProviderViewModelFactory as public fields for other classes to read. CardsSlidingTabListener
 * posts a DirectionsStub on this eventBus when its postsEvent flag is set.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.curvular.az;
import com.google.common.h.c_2;

public class TaxiCardsFactory {

    public static final c_2 logger = c_2.a("com/google/android/apps/gmm/directions/s/fy");

    public final f.b.b_2<TaxiCarouselPresenter> carouselProvider;
    public final EventBus eventBus;
    public final TaxiProviderViewModelFactory cardFactory;

    @f.b.a_2
    public TaxiCardsFactory(az base, f.b.b_2<TaxiCarouselPresenter> carouselProvider, EventBus eventBus, TaxiProviderViewModelFactory cardFactory) {
        this.carouselProvider = carouselProvider;
        this.eventBus = eventBus;
        this.cardFactory = cardFactory;
    }
}
