/*
 * Loads passive-assist cache data around a place and turns it into explore cards. setPlaceCallback
 * keeps the place reference and, when the place has segment info, requests a snapshot for the
 * "area_explore" surface with the content types of the card providers. The result is delivered on
 * the UI thread to a holder that wraps this presenter. When the result reaches a(), the presenter
 * stores the cache view, builds the cards from it and calls CurvularViews.unbind on itself.
 * getCards reads that stored view, which stays null until a load completes and is reset by
 * unbind().
 */
package com.google.android.apps.gmm.place.explore.impl;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.explore.library.cards.ExploreCards;
import com.google.android.apps.gmm.home.cards.HomeCard;
import com.google.android.apps.gmm.home.cards.api.CardBuilder;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.apps.gmm.home.cards.api.HomeCardUtils;
import com.google.android.apps.gmm.home.cards.api.HomeCardsProvider;
import com.google.android.apps.gmm.passiveassist.api.CacheSnapshot;
import com.google.android.apps.gmm.passiveassist.api.CacheSnapshotBuilder;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.ExtendedRequestOptionsBuilderImpl;
import com.google.android.apps.gmm.passiveassist.api.RequestOptions;
import com.google.android.apps.gmm.passiveassist.api.SnapshotLoader;
import com.google.android.apps.gmm.place.explore.api.ExploreModel;
import com.google.android.apps.gmm.shared.util.threading.CallbackHolder;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.a.ca;
import com.google.common.c.en;
import com.google.common.c.ii;
import com.google.maps.geo.SegmentInfo;
import com.google.au.proto.AssistiveContentType;
import dagger.Lazy;
import f.meta.Nullable;
import f.provide.Inject;

import java.util.List;
import java.util.Map;

public final class ExploreCardsPresenter implements ExploreModel, ca {
    /**
     * Holds the same list object as exploreCards.cardProviders, so every presenter built from that
     * ExploreCards shares it.
     */
    private final List<Lazy<? extends CardProvider<? extends HomeCard>>> cardFactories;
    @Nullable
    private CallbackHolder<CacheView> cardsHolder;
    private final CardBuilder cardBuilder;
    private final HomeCardsProvider cardProvider;
    private final SnapshotLoader passiveAssistRunner;
    @Nullable
    private ResultCallback<Place> placeRef;
    @Nullable
    private CacheView viewModel;

    @Inject
    public ExploreCardsPresenter(ExploreCards exploreCards, HomeCardsProvider homeCardsProvider, DefaultBase defaultBase, CardBuilder cardBuilder, SnapshotLoader passiveAssistRunner) {
        this.cardProvider = homeCardsProvider;
        // The shared provider list is filled on first use only.
        if (exploreCards.cardProviders.isEmpty()) {
            // The registry map gains a GEO_VERTICALS entry for the places cards before it is
            // passed to createProviders, so the created providers cover that content type too.
            Map map = exploreCards.registry.getMap();
            map.put(AssistiveContentType.GEO_VERTICALS, exploreCards.placesCards);
            exploreCards.cardProviders.addAll(exploreCards.registry.createProviders(map));
        }
        this.cardFactories = exploreCards.cardProviders;
        this.cardBuilder = cardBuilder;
        this.passiveAssistRunner = passiveAssistRunner;
    }

    @Override
    public final void setPlaceCallback(ResultCallback<Place> resultCallback) {
        this.placeRef = resultCallback;
        Place place = resultCallback.getValue();
        // Without a place or segment info no request is made, and viewModel keeps whatever value
        // it already holds.
        if (place != null && place.getSegmentInfo() != null) {
            this.cardsHolder = new CallbackHolder<>(this);
            SnapshotLoader snapshotLoader = this.passiveAssistRunner;
            // The source set here is set again below, this time with the area_explore surface id
            // and the content types of the card factories.
            CacheSnapshotBuilder snapshotBuilder = new ExtendedRequestOptionsBuilderImpl().setItems(en.c()).setSource(RequestOptions.builder().build());
            SegmentInfo segmentInfo = place.getSegmentInfo();
            // Repeats the null check on a fresh getSegmentInfo() call, so it throws only if that
            // second call returns null.
            if (segmentInfo == null) {
                throw new NullPointerException();
            }
            CacheSnapshot build = snapshotBuilder.setLatLng(segmentInfo).setSource(RequestOptions.builder().setSurfaceIds(en.a("area_explore")).setContentTypes(HomeCardUtils.getContentTypes(this.cardFactories)).build()).build();
            CallbackHolder<CacheView> callbackHolder = this.cardsHolder;
            if (callbackHolder == null) {
                throw new NullPointerException();
            }
            // Delivery goes through the holder on the UI thread, which ends in a() with the loaded
            // cache view.
            snapshotLoader.loadWithCallback(build, callbackHolder, ThreadType.UI_THREAD);
        }
    }

    @Override
    public final void unbind() {
        // Clearing the place makes hasPlace false, and nulling the holder's callback detaches this
        // presenter from any load still in flight.
        this.placeRef = null;
        if (this.cardsHolder != null) {
            this.cardsHolder.callback = null;
            this.cardsHolder = null;
        }
        // After this, getCards passes a null cache view until the next load completes.
        this.viewModel = null;
    }

    @Override
    public final Boolean hasPlace() {
        // Gives true only when a callback is set and its current value is non-null, whether or not
        // a load was requested.
        return Boolean.valueOf((this.placeRef != null ? this.placeRef.getValue() : null) != null);
    }

    @Override
    public final List<BindingSpec<?>> getCards() {
        // Resolves each lazy provider on every call and passes the current viewModel, which may be
        // null, along with a null third argument.
        return this.cardProvider.getCards(ii.a(this.cardFactories, Lazy::get), this.viewModel, null);
    }

    // Receives the loaded cache view and rebuilds the cards from it.
    @Override
    public final void a(Object obj) {
        // A result that is not a CacheView throws ClassCastException here, before any state
        // changes.
        this.viewModel = (CacheView) obj;
        // Cards are rebuilt from the fresh view using the resolved providers, with the flag set to
        // true.
        this.cardBuilder.build(this.viewModel, HomeCardUtils.collectCards(ii.a(this.cardFactories, Lazy::get)), true);
        // Checks the current thread against UI_THREAD, the same thread the load was asked to
        // deliver on.
        ThreadType.UI_THREAD.checkThread(true);
        CurvularViews.unbind(this);
    }
}
