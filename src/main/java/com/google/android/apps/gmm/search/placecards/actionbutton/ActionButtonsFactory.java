/*
 * Builds a HotelPlaceCardPresenter for one place by combining eight holders kept from construction
 * with the per-call place, ad model, ActionButtonVeTypes and click handler. The constructor only
 * stores the holders after checking that each is non-null. create() calls a() on seven of them
 * each time it runs and hands the eighth through as is. Every required value passes checkNotNull,
 * whose message carries a 1-based argument index so that a failure points at its parameter.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory;
import com.google.android.apps.gmm.place.actions2.PlaceNavigator;
import com.google.android.apps.gmm.place.searchbox.AdModel;
import com.google.android.apps.gmm.place.timeline.control.TimelineController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import dagger.Lazy;

public final class ActionButtonsFactory {

  /**
   * Indices 1 to 8 follow the parameter order, and a null holder fails here, before any create()
   * call.
   */
  @f.b.a_2
  public ActionButtonsFactory(
      f.b.b_2<Activity> activity,
      f.b.b_2<PlaceNavigator> placeStore,
      f.b.b_2<PersonalPlacesStore4> personalPlacesProvider,
      f.b.b_2<PersonalPlacesManager> personalPlacesAdder,
      f.b.b_2<SaveButtonPresenterFactory> constellationProvider,
      f.b.b_2<TimelineController> timelineProvider,
      f.b.b_2<ServerParameters> netConfig,
      f.b.b_2<Lazy<DirectionsApi>> directionsProvider) {
    this.activity = checkNotNull(activity, 1);
    this.placeStore = checkNotNull(placeStore, 2);
    this.personalPlacesProvider = checkNotNull(personalPlacesProvider, 3);
    this.personalPlacesAdder = checkNotNull(personalPlacesAdder, 4);
    this.constellationProvider = checkNotNull(constellationProvider, 5);
    this.timelineProvider = checkNotNull(timelineProvider, 6);
    this.netConfig = checkNotNull(netConfig, 7);
    this.directionsProvider = checkNotNull(directionsProvider, 8);
  }

  private final f.b.b_2<Activity> activity;
  private final f.b.b_2<PlaceNavigator> placeStore;
  private final f.b.b_2<PersonalPlacesStore4> personalPlacesProvider;
  private final f.b.b_2<PersonalPlacesManager> personalPlacesAdder;
  private final f.b.b_2<SaveButtonPresenterFactory> constellationProvider;
  private final f.b.b_2<TimelineController> timelineProvider;
  private final f.b.b_2<ServerParameters> netConfig;
  private final f.b.b_2<Lazy<DirectionsApi>> directionsProvider;

  /**
   * Values from a() are checked with the same index as their holder, and create()'s own parameters
   * continue from 9. Indices 3 and 10 are not checked here: personalPlacesProvider was checked in
   * the constructor, and adModel may be null. Each create() call calls a() again on every holder
   * it resolves, rather than reusing earlier results.
   */
  public final HotelPlaceCardPresenter create(
      DetailsModel placemarkRef,
      @f.a.a_2 AdModel adModel,
      ActionButtonVeTypes actionButtonVeTypes,
      Runnable clickHandler) {
    // The personal places provider is handed over as is, not resolved.
    return new HotelPlaceCardPresenter(
        checkNotNull(activity.a(), 1),
        checkNotNull(placeStore.a(), 2),
        personalPlacesProvider,
        checkNotNull(personalPlacesAdder.a(), 4),
        checkNotNull(constellationProvider.a(), 5),
        checkNotNull(timelineProvider.a(), 6),
        checkNotNull(netConfig.a(), 7),
        checkNotNull(directionsProvider.a(), 8),
        checkNotNull(placemarkRef, 9),
        adModel,
        checkNotNull(actionButtonVeTypes, 11),
        checkNotNull(clickHandler, 12));
  }

  /**
   * Returns its argument unchanged, so the check can sit inline in assignments and argument lists.
   */
  private static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    return instance;
  }
}
