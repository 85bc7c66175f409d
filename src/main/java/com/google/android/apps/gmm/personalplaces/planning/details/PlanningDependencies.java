/*
 * Plain holder that groups seventeen collaborators for planning views, so they can be injected as
 * a single object. Every field is public and final and is assigned once in the constructor,
 * straight from the matching argument, with no null checks or other logic. Readers take the fields
 * directly.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.place.header.card.BikeHeaderModelFactory;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.place.api.PlaceCardPresenter;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.search.placecards.actionbutton.ActionButtonsHolder;
import com.google.android.apps.gmm.search.placecards.actionbutton.PlaceCardItemFactory;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.a.cg;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Dependencies for planning views.
 */
public final class PlanningDependencies {
  /**
   * Fields are public so planning views read them without getters; because they are final,
   * switching a dependency means building a new holder.
   */
  public final BaseFragmentActivity fragment;
  public final PlacePagePresenterFactoryProvider placeFactory;
  public final PlaceCardItemFactory placeCardItemFactory;
  public final ActionButtonsHolder actionButtonsHolder;
  public final PlaceHeaderPresenterFactory placeHeaderPresenterFactory;
  public final BikeHeaderModelFactory bikeHeaderModelFactory;
  public final LocationProvider locationProvider;
  public final DefaultBase defaultBase;
  public final cg executor;
  public final BackgroundRunner backgroundRunner;
  public final PulseAnimationState pulseAnimationState;
  public final PlanningListModel planningListModel;
  public final PlanSharingManager planSharingManager;
  public final PlacePresenter placePresenter;
  /**
   * Kept as a dagger Lazy, so the AccountManager2 is created only when get is first called and is
   * reused after that.
   */
  public final Lazy<AccountManager2> loginProvider;
  public final ClockProvider clockProvider;
  public final PlaceCardPresenter placeCardPresenter;

  /**
   * Dagger supplies every argument; the parameter order matches the field order, which keeps the
   * one-to-one assignments below easy to check when a dependency is added or removed.
   */
  @Inject
  public PlanningDependencies(
      BaseFragmentActivity fragment,
      PlacePagePresenterFactoryProvider placeFactory,
      PlaceCardItemFactory placeCardItemFactory,
      ActionButtonsHolder actionButtonsHolder,
      PlaceHeaderPresenterFactory placeHeaderPresenterFactory,
      BikeHeaderModelFactory bikeHeaderModelFactory,
      LocationProvider locationProvider,
      DefaultBase defaultBase,
      cg executor,
      BackgroundRunner backgroundRunner,
      PulseAnimationState pulseAnimationState,
      PlanningListModel planningListModel,
      PlanSharingManager planSharingManager,
      PlacePresenter placePresenter,
      Lazy<AccountManager2> loginProvider,
      ClockProvider clockProvider,
      PlaceCardPresenter placeCardPresenter) {
    // The assignments only store references; nothing is resolved or called on them during
    // construction, so the Lazy login provider stays uncreated here.
    this.fragment = fragment;
    this.placeFactory = placeFactory;
    this.placeCardItemFactory = placeCardItemFactory;
    this.actionButtonsHolder = actionButtonsHolder;
    this.placeHeaderPresenterFactory = placeHeaderPresenterFactory;
    this.bikeHeaderModelFactory = bikeHeaderModelFactory;
    this.locationProvider = locationProvider;
    this.defaultBase = defaultBase;
    this.executor = executor;
    this.backgroundRunner = backgroundRunner;
    this.pulseAnimationState = pulseAnimationState;
    this.planningListModel = planningListModel;
    this.planSharingManager = planSharingManager;
    this.placePresenter = placePresenter;
    this.loginProvider = loginProvider;
    this.clockProvider = clockProvider;
    this.placeCardPresenter = placeCardPresenter;
  }
}
