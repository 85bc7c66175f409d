/*
 * Place-sheet section that shows a place's dish offerings as carousel rows and links to the menu
 * tab. setPlace stores the place reference and builds rows through DishCarouselItem.createItems
 * with a DishSelectionCallback, and clearPlace empties both. isAvailable requires a stored,
 * non-null, eligible place with at least one row. A row click passes the dish and the stored place
 * to DishDetailsLauncher.showDish, while onDishesClick opens the full dish list.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ItemReference;
import com.google.android.apps.gmm.place.offerings.api.DishDetailsLauncher;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.shared.util.AttachListenerHolder;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingEligibility;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingsController;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingCardsModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingRowModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.en;
import com.google.maps.offering.OfferingType;

import dagger.b_2;

import java.util.List;

public final class DishSectionPresenter implements PlaceCardModel, OfferingCardsModel {
    public final b_2<DishDetailsLauncher> placeDetailsProvider;
    /**
     * Absent until setPlace runs. DishSelectionCallback and onDishesClick both read it.
     */
    public com.google.common.base.Optional<ItemReference<Place>> placeOptional =
            (com.google.common.base.Optional<ItemReference<Place>>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
    /**
     * Empty whenever placeOptional is absent, because setPlace and clearPlace reset the two
     * together.
     */
    private en<DishCarouselItem> sectionItems = en.c();
    private final b_2<OfferingsController> offeringsServiceProvider;
    private final OfferingEligibility eligibilityHelper;
    private final AttachListenerHolder attachListener;
    private final b_2<PlacePresenter> placeStateProvider;

    @f.b.a_2
    public DishSectionPresenter(b_2<DishDetailsLauncher> placeDetailsProvider,
                                b_2<OfferingsController> offeringsServiceProvider,
                                b_2<PlacePresenter> placeStateProvider,
                                OfferingEligibility eligibilityHelper,
                                AttachListenerHolder attachListener) {
        this.placeDetailsProvider = placeDetailsProvider;
        this.offeringsServiceProvider = offeringsServiceProvider;
        this.placeStateProvider = placeStateProvider;
        this.eligibilityHelper = eligibilityHelper;
        this.attachListener = attachListener;
    }

    @Override
    public final void setPlace(ItemReference<Place> listener) {
        // Both are reset before the null checks. A null listener therefore leaves the section
        // cleared, and a null get() leaves the place stored with no rows.
        placeOptional =
                (com.google.common.base.Optional<ItemReference<Place>>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
        sectionItems = en.c();
        if (listener == null) {
            throw new NullPointerException();
        }
        placeOptional = com.google.common.base.Optional.of(listener);
        Place place = listener.get();
        if (place == null) {
            throw new NullPointerException();
        }
        // Every row shares one DishSelectionCallback bound to this presenter.
        sectionItems =
                DishCarouselItem.createItems(place,
                        OfferingType.DISH, new DishSelectionCallback(this));
    }

    @Override
    public final void clearPlace() {
        placeOptional =
                (com.google.common.base.Optional<ItemReference<Place>>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
        sectionItems = en.c();
    }

    @Override
    public final Boolean isAvailable() {
        boolean isSectionAvailable;
        // Example: an eligible place with no dishes is still unavailable, because sectionItems is
        // empty.
        if (!placeOptional.isPresent()) {
            isSectionAvailable = false;
        } else {
            ItemReference<Place> placeListener = placeOptional.get();
            Place place;
            if (placeListener != null) {
                place = placeListener.get();
            } else {
                place = null;
            }
            if (place != null) {
                if (eligibilityHelper.isEligible(place)) {
                    isSectionAvailable = !sectionItems.isEmpty();
                } else {
                    isSectionAvailable = false;
                }
            } else {
                isSectionAvailable = false;
            }
        }
        return isSectionAvailable;
    }

    @Override
    public final List<? extends OfferingRowModel> getItems() {
        return sectionItems;
    }

    @Override
    public final DefaultInstanceHolder onDishesClick() {
        if (!placeOptional.isPresent()) {
            // Throws when called before setPlace or after clearPlace.
            throw new IllegalStateException();
        }
        offeringsServiceProvider.a().openDishList(placeOptional.get());
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isCardsVisible() {
        // Cards show only while the place presenter has a MENU tab.
        return placeStateProvider.a().hasTab(PlaceTab.MENU);
    }

    @Override
    public final DefaultInstanceHolder getCardsAction() {
        // The same check guards showTab, so without a MENU tab this action does nothing.
        if (Boolean.valueOf(placeStateProvider.a().hasTab(PlaceTab.MENU))) {
            placeStateProvider.a().showTab(PlaceTab.MENU);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final View.OnAttachStateChangeListener getAttachListener() {
        return attachListener.listener;
    }
}
