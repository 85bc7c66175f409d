/*
 * Builds the MenuTabsModel behind both menu screens from a place callback. buildModel reads the
 * Place and, where allowed, wires an OfferingsController2 for the dish picker. It then pulls the
 * dining route segments out of the place details, using default instances wherever a value is
 * missing.
 */
package com.google.android.apps.gmm.place.menu;

import android.support.v4.app.y;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.impl.MenuTabsModelImpl;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuTabsModel;
import com.google.android.apps.gmm.place.data.api.PlaceAccessor;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingEligibility;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingsController;
import com.google.android.apps.gmm.ugc.offerings.controller.DishCarouselItem;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingsController2;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingsResponseHandler;
import com.google.common.c.en;
import com.google.maps.fuel.RouteSegmentList;
import com.google.maps.offering.OfferingType;
import com.google.protos.maps.place.DiningDetails;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;

public final class MenuModelFactory {

    /**
     * Both Lazy providers are only forwarded to OfferingsController2, and this class never calls
     * get on them.
     */
    private final Lazy<PlaceAccessor> placeProvider;
    private final Lazy<OfferingsController> offeringsProvider;
    public final OfferingEligibility offerings;

    @f.b.a_2
    public MenuModelFactory(
            Lazy<PlaceAccessor> lazy,
            Lazy<OfferingsController> lazy2,
            OfferingEligibility offeringEligibility) {
        this.placeProvider = lazy;
        this.offeringsProvider = lazy2;
        this.offerings = offeringEligibility;
    }

    /**
     * The boolean goes unchanged to MenuTabsModelImpl. MenuFragment passes true and
     * MenuPageFragment passes false.
     */
    final MenuTabsModel buildModel(BaseFragment baseFragment, ResultCallback<Place> resultCallback, boolean z) {
        OfferingsController2 offeringsController2;
        RouteSegmentList routeSegmentList;
        Place place = resultCallback != null ? resultCallback.get() : null;
        // No callback, or a callback that yields no Place, gives a model with the default segment
        // list and no offerings controller.
        if (place == null) {
            return new MenuTabsModelImpl(RouteSegmentList.defaultInstance, null, z);
        }
        // The dish picker controller exists only when OfferingEligibility allows it for this
        // place. Otherwise null is passed on to the model.
        if (this.offerings.canShowDishPicker(place)) {
            y yVar = baseFragment.z_3;
            offeringsController2 = new OfferingsController2(baseFragment, yVar != null ? yVar.b : null, this.placeProvider, this.offeringsProvider);
            offeringsController2.offeringsCache = resultCallback;
            // The place is read again through the cache just assigned, and a null result gets the
            // fallback list instead of dish items.
            Place offeringsPlace = offeringsController2.offeringsCache.get();
            if (offeringsPlace == null) {
                offeringsController2.offerings = en.c();
            } else {
                offeringsController2.offerings = DishCarouselItem.createItems(offeringsPlace, OfferingType.DISH, new OfferingsResponseHandler(offeringsController2));
            }
        } else {
            offeringsController2 = null;
        }
        // Dining details sit in the place details message read with the RouteDetails default
        // instance. A missing dining message or segment list falls back to its default instance,
        // so a place without dining data still yields a model.
        DiningDetails diningDetails = place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).diningDetails;
        if (diningDetails == null) {
            diningDetails = DiningDetails.DEFAULT_INSTANCE;
        }
        RouteSegmentList routeSegmentList2 = diningDetails.segmentList;
        if (routeSegmentList2 == null) {
            routeSegmentList = RouteSegmentList.defaultInstance;
        } else {
            routeSegmentList = routeSegmentList2;
        }
        return new MenuTabsModelImpl(routeSegmentList, offeringsController2, z);
    }
}
