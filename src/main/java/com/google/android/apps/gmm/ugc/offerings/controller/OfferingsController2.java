/*
 * Card-list model for offerings that exposes the offerings list as its cards. On a card click it
 * opens offerings through a lazily obtained OfferingsController and passes along the shared
 * offeringsCache. OfferingsResponseHandler reads the same fragment, event provider and cache
 * fields, and both act only while the fragment reports isLocked as true.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.content.Context;

import com.google.android.apps.gmm.base.fragments.host.Lockable;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.CachedItem;
import com.google.android.apps.gmm.place.offering.api.SubscriberChain;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingsController;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingCardListModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingRowModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.collect.ImmutableList;

import dagger.Lazy;

import java.util.List;

public final class OfferingsController2 implements OfferingCardListModel {
    public final Context context;
    public final Lazy<SubscriberChain> eventManagerProvider;
    public final Lockable fragment;
    private final Lazy<OfferingsController> requestProvider;
    /**
     * Shared with OfferingsResponseHandler, which hands this same object to openOffering.
     */
    public CachedItem<Place> offeringsCache = new CachedItem<>(null, null, true, true);
    public ImmutableList<DishCarouselItem> offerings = ImmutableList.of();

    public OfferingsController2(Lockable fragment, Context context, Lazy<SubscriberChain> eventManagerProvider, Lazy<OfferingsController> requestProvider) {
        this.fragment = fragment;
        this.context = context;
        this.eventManagerProvider = eventManagerProvider;
        this.requestProvider = requestProvider;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingCardListModel
    public final DefaultInstanceHolder getCardsClickAction() {
        // Clicks are ignored unless the fragment is locked; Lazy.get creates the controller on its
        // first use and reuses it afterwards.
        if (this.fragment.isLocked()) {
            this.requestProvider.get().openOfferings(this.offeringsCache);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingCardListModel
    public final List<? extends OfferingRowModel> getCards() {
        // Returns the list as is; it starts empty and can only be changed by assigning a new list,
        // since ImmutableList cannot be edited.
        return this.offerings;
    }
}
