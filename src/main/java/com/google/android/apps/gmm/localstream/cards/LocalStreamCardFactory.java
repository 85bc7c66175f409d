/*
 * Builds LocalStreamFooterCard instances. The constructor stores four providers, and each create
 * call pulls fresh values from them and combines these with the per-call arguments. Every
 * reference value passes through checkNotNull, which throws a NullPointerException carrying the
 * argument's index. The two booleans and the int index are passed on unchecked.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.libraries.curvular.az;
import com.google.common.logging.directions.LoggedPlaceEvent;
import com.google.maps.gmm.proto.ItineraryRequest;

public final class LocalStreamCardFactory {
    private final f.b.b_2<BaseFragmentActivity> fragmentProvider;
    private final f.b.b_2<DetailCardFactory> itemFactoryProvider;
    private final f.b.b_2<az> curvularProvider;
    private final f.b.b_2<dagger.b_2<PlanningItemsView>> personalPlacesProvider;

    @f.b.a_2
    public LocalStreamCardFactory(f.b.b_2<BaseFragmentActivity> fragmentProvider, f.b.b_2<DetailCardFactory> itemFactoryProvider, f.b.b_2<az> curvularProvider, f.b.b_2<dagger.b_2<PlanningItemsView>> personalPlacesProvider) {
        this.fragmentProvider = checkNotNull(fragmentProvider, 1);
        this.itemFactoryProvider = checkNotNull(itemFactoryProvider, 2);
        this.curvularProvider = checkNotNull(curvularProvider, 3);
        this.personalPlacesProvider = checkNotNull(personalPlacesProvider, 4);
    }

    /**
     * Index numbers follow each value's position in the card constructor's parameter list, where
     * 7, 8 and 9 are the unchecked primitives, so detailsEvent reports 10 and not 7.
     */
    public final LocalStreamFooterCard create(ItineraryRequest request, com.google.ag.q placeKey, boolean showFooter, boolean selectMatching, int index, LoggedPlaceEvent detailsEvent) {
        return new LocalStreamFooterCard(checkNotNull(this.fragmentProvider.a(), 1),
                checkNotNull(this.itemFactoryProvider.a(), 2),
                checkNotNull(this.curvularProvider.a(), 3),
                checkNotNull(this.personalPlacesProvider.a(), 4),
                checkNotNull(request, 5), checkNotNull(placeKey, 6), showFooter, selectMatching, index,
                checkNotNull(detailsEvent, 10));
    }

    /**
     * Returns the reference unchanged when it is non-null, so the check can sit inline inside the
     * constructor call.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            // The capacity of 93 only presizes the builder for the fixed text plus a short index,
            // and a longer message still fits.
            StringBuilder message = new StringBuilder(93);
            message.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex);
            throw new NullPointerException(message.toString());
        } else {
            return reference;
        }
    }
}
