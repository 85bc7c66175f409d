/*
 * Builds one card view holder per controller, caches it, and wires it to listeners. The first
 * getViewHolder call either reuses a pooled holder or inflates a new one. It then binds a
 * HotelPlaceCardSection built from the injected dependencies, the place, the attach listener, the
 * bind callback, an optional planning binder and the ad. Every call after that reuses the holder;
 * when a section is bound and a place source is set, each call points the section at that source.
 * AttachStateListener, PlaceUpdateListener and PlanningActionBinder each hold this controller and
 * read its public placeSource, placeListener, clock and planningManager fields. placeSource is
 * never assigned in this class.
 */
package com.google.android.apps.gmm.search.placecards;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.searchbox.AdModel;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.search.placecards.actionbutton.HotelPlaceCardSection;
import com.google.android.apps.gmm.search.placecards.actionbutton.PlaceCardDependencies;
import com.google.android.apps.gmm.search.placecards.layouts.CardViewLayout;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardSummaryModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;

import dagger.Lazy;

import javax.annotation.Nullable;

/**
 * Controls a place card linked to an underlying {@link Place} model.
 */
public final class PlaceCardController {

  /**
   * Reread from the holder's bound model on every getViewHolder call, so it is null until a
   * section has been bound.
   */
  @Nullable
  public HotelPlaceCardSection binding;

  /**
   * Set on the first getViewHolder call and kept afterwards, so the section is built from the
   * first place passed in.
   */
  @Nullable
  public dg<PlaceCardSummaryModel> renderedCard;

  /** Binding dependencies */
  private final PlaceCardDependencies bindings;
  /**
   * Handed unchanged to the section; a null here makes the first getViewHolder call throw,
   * reporting argument index 15.
   */
  private final Runnable onBindCallback;
  /**
   * Passed to the section as argument index 17 and checked for null the same way.
   */
  private final AdModel placeAd;

  /** Curvular specifics */
  private final dh binder;

  public final ClockProvider clock;
  /**
   * One instance for the controller's lifetime, so the listener removed on detach is the same
   * object that was added on attach.
   */
  public final Listener<Place> placeListener = new PlaceUpdateListener(this);
  public final Lazy<PlanningItemsView> planningManager;
  private final ServerParameters featureConfig;

  /**
   * Written by AttachStateListener on attach and detach.
   */
  public boolean attached = false;
  /**
   * While null, attaching the view subscribes nothing and getViewHolder skips updating the
   * section.
   */
  @Nullable
  public ResultCallback<Place> placeSource;

  public PlaceCardController(
      final PlaceCardDependencies serviceBindings,
      final dh hostBinder,
      final az viewHost,
      final ClockProvider clockProvider,
      final Lazy<PlanningItemsView> planningView,
      final ServerParameters serverParameters,
      final Runnable layoutObserver,
      final AdModel place) {
    this.bindings = serviceBindings;
    this.binder = hostBinder;
    this.clock = clockProvider;
    this.featureConfig = serverParameters;
    this.planningManager = planningView;
    this.onBindCallback = layoutObserver;
    this.placeAd = place;
  }

  public final dg<PlaceCardSummaryModel> getViewHolder(Place v) {
    // Read on every call but only used when the card is first built, so a later config change does
    // not add or remove the planning binder.
    boolean enablePlanningFeature = featureConfig.getEnableFeatureParameters().enablePlanningAction;

    if (renderedCard == null) {
      dh hostBinder = this.binder;
      CardViewLayout layout = new CardViewLayout();
      // Reuse a holder for this layout if one is available, otherwise create a new one.
      dg cardHolder = hostBinder.d.a(layout);
      if (cardHolder != null) {
        // Only a reused holder is passed through hostBinder.c before rebinding; a freshly created
        // one skips this step.
        hostBinder.c.a(null, cardHolder.a.g, false);
      }
      if (cardHolder == null) {
        // A new view and its holder reference each other: the holder wraps the view, and
        // cardView.a gives the view back its holder.
        cy cardView = hostBinder.b.a(layout, null, false, true, null);
        cardHolder = new dg<>(cardView);
        cardView.a(cardHolder);
      }
      renderedCard = cardHolder;
      // With the feature off, the section receives null here and no planning action is bound.
      PlanningActionBinder planningOnAttach = enablePlanningFeature ? new PlanningActionBinder(this)
          : null;
      // The numbers are argument indices reported if a value is null. Indices 14 and 16 are absent
      // because attachStateListener and planningOnAttach are passed without a check. Every
      // provider is queried only once per controller because this block runs only while
      // renderedCard is null.
      renderedCard.a(
          new HotelPlaceCardSection(
              PlaceCardDependencies.checkNotNull(this.bindings.activity.get(), 1),
              PlaceCardDependencies.checkNotNull(this.bindings.placeEditor.get(), 2),
              PlaceCardDependencies.checkNotNull(this.bindings.itemFactory.get(), 3),
              PlaceCardDependencies.checkNotNull(this.bindings.itemFactoryProvider.get(), 4),
              PlaceCardDependencies.checkNotNull(this.bindings.summaryCardProvider.get(), 5),
              PlaceCardDependencies.checkNotNull(this.bindings.headerProvider.get(), 6),
              PlaceCardDependencies.checkNotNull(this.bindings.adsFactoryProvider.get(), 7),
              PlaceCardDependencies.checkNotNull(this.bindings.headerModelProvider.get(), 8),
              PlaceCardDependencies.checkNotNull(this.bindings.summaryCardModelProvider.get(), 9),
              PlaceCardDependencies.checkNotNull(this.bindings.locationProvider.get(), 10),
              PlaceCardDependencies.checkNotNull(this.bindings.serverParamsProvider.get(), 11),
              PlaceCardDependencies.checkNotNull(this.bindings.placeDetailsProviderProvider.get(), 12),
              PlaceCardDependencies.checkNotNull(v, 13), this.attachStateListener,
              PlaceCardDependencies.checkNotNull(this.onBindCallback, 15), planningOnAttach,
              PlaceCardDependencies.checkNotNull(this.placeAd, 17)));
    }
    // The cast throws ClassCastException if the holder's model is not a HotelPlaceCardSection.
    if ((binding = (HotelPlaceCardSection) renderedCard.a.h) != null
        && placeSource != null) {
      binding.updatePlace(placeSource);
    }
    if (renderedCard == null) {
      throw new NullPointerException();
    }
    return renderedCard;
  }

  /**
   * Field initializers run before the constructor body, so this listener and placeListener both
   * exist before the section that uses them is built.
   */
  private final View.OnAttachStateChangeListener attachStateListener
      = new AttachStateListener(this);
}
