/*
 * Creates ConstellationPlaceCard objects by combining eight injected providers with four arguments
 * given on each call. The constructor checks the providers for null once. Each create call then
 * asks every provider for a value, checks it and the required arguments, and passes them to the
 * card constructor in its parameter order. Only eventLogger may be null.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.app.Activity;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.place.header.card.BikeHeaderModelFactory;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.search.placecards.actionbutton.ActionButtonsFactory;
import com.google.android.apps.gmm.search.placecards.actionbutton.ActionButtonsHolder;
import com.google.android.apps.gmm.search.placecards.actionbutton.AdsPlaceCardItemFactory;
import com.google.android.apps.gmm.search.placecards.actionbutton.PlaceCardItemFactory;
import com.google.android.libraries.curvular.ViewAttachCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for constellation place cards.
 *
 */
public final class ConstellationPlaceCardFactory {

  /**
   * get() is called on these providers every time create runs, so each card receives whatever its
   * provider yields at that moment.
   */
  private final Provider<Activity> activityProvider;
  private final Provider<PlaceCardItemFactory> cardNameProvider;
  private final Provider<ActionButtonsHolder> cardModelProvider;
  private final Provider<PlaceHeaderPresenterFactory> headerProvider;
  private final Provider<AdsPlaceCardItemFactory> sharedStateProvider;
  private final Provider<BikeHeaderModelFactory> placeHeaderProvider;
  private final Provider<LocationProvider> locationProvider;
  private final Provider<ActionButtonsFactory> actionsProvider;

  @Inject
  public ConstellationPlaceCardFactory(
      Provider<Activity> activityProvider,
      Provider<PlaceCardItemFactory> cardNameProvider,
      Provider<ActionButtonsHolder> cardModelProvider,
      Provider<PlaceHeaderPresenterFactory> headerProvider,
      Provider<AdsPlaceCardItemFactory> sharedStateProvider,
      Provider<BikeHeaderModelFactory> placeHeaderProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ActionButtonsFactory> actionsProvider) {
    // Indices are the 1-based constructor positions. A null provider fails here, before any card
    // can be built.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.cardNameProvider = checkNotNull(cardNameProvider, 2);
    this.cardModelProvider = checkNotNull(cardModelProvider, 3);
    this.headerProvider = checkNotNull(headerProvider, 4);
    this.sharedStateProvider = checkNotNull(sharedStateProvider, 5);
    this.placeHeaderProvider = checkNotNull(placeHeaderProvider, 6);
    this.locationProvider = checkNotNull(locationProvider, 7);
    this.actionsProvider = checkNotNull(actionsProvider, 8);
  }

  /**
   * Builds a Constellation place card.
   * param placeFactory the factory for place pages
   * param clickRunnable the runnable for card clicks
   * param eventLogger the optional attach callback
   * param eventCode the event code for the card
   *
   * @return the ConstellationPlaceCard
   */
  public final ConstellationPlaceCard create(
      PlacePagePresenterFactory placeFactory,
      Runnable clickRunnable,
      @Nullable ViewAttachCallback<ViewModel> eventLogger,
      EventCode eventCode) {
    // Arguments are evaluated left to right, so providers are queried in order and the first null
    // value stops the call before later providers are asked. The indices follow the card
    // constructor's twelve parameters: 1 to 8 for provided values, 9, 10 and 12 for the call
    // arguments. Index 11 is skipped because eventLogger is nullable. For example, a null
    // clickRunnable reports index 10. Values returned by get() are checked too, so a provider that
    // yields null fails here rather than inside the card.
    return new ConstellationPlaceCard(
        checkNotNull(activityProvider.get(), 1),
        checkNotNull(cardNameProvider.get(), 2),
        checkNotNull(cardModelProvider.get(), 3),
        checkNotNull(headerProvider.get(), 4),
        checkNotNull(sharedStateProvider.get(), 5),
        checkNotNull(placeHeaderProvider.get(), 6),
        checkNotNull(locationProvider.get(), 7),
        checkNotNull(actionsProvider.get(), 8),
        checkNotNull(placeFactory, 9),
        checkNotNull(clickRunnable, 10),
        eventLogger,
        checkNotNull(eventCode, 12));
  }

  /**
   * Returns the reference when it is non-null. Otherwise it throws NullPointerException whose
   * message ends with the given index.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }

}
