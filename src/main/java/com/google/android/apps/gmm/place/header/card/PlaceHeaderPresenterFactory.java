/*
 * Builds PlaceHeaderPresenter2 instances from nine injected providers. The constructor only
 * null-checks and stores the providers. createHeaderPresenter resolves each provider with get at
 * call time, null-checks the result, and passes the values in the presenter constructor's
 * parameter order, with the caller's click listener first. Because this happens on every call,
 * each presenter receives whatever the providers yield at that moment.
 */
package com.google.android.apps.gmm.place.header.card;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.mapsactivity.api.TimelineState;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates {@link PlaceHeaderPresenter2} instances.
 */
public final class PlaceHeaderPresenterFactory {

  private final Provider<Activity> activityProvider;
  private final Provider<com.google.android.libraries.curvular.DefaultBase>
      defaultBaseProvider;
  private final Provider<com.google.android.libraries.curvular.ViewBinder>
      viewBinderProvider;
  private final Provider<com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager>
      followedPlacesManagerProvider;
  private final Provider<com.google.android.apps.gmm.place.follow.card.PlaceFollowPresenter>
      followPresenterProvider;
  private final Provider<com.google.android.apps.gmm.base.camera.PlaceSliderLogger> sliderLoggerProvider;
  private final Provider<com.google.android.apps.gmm.cache.ClockProvider> clientProvider;
  private final Provider<TimelineState> timelineStateProvider;
  private final Provider<RatingPresenterFactory> ratingPresenterFactoryProvider;

  @Inject
  public PlaceHeaderPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<com.google.android.libraries.curvular.DefaultBase> defaultBaseProvider,
      Provider<com.google.android.libraries.curvular.ViewBinder> viewBinderProvider,
      Provider<com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager> followedPlacesManagerProvider,
      Provider<com.google.android.apps.gmm.place.follow.card.PlaceFollowPresenter> followPresenterProvider,
      Provider<com.google.android.apps.gmm.base.camera.PlaceSliderLogger> sliderLoggerProvider,
      Provider<com.google.android.apps.gmm.cache.ClockProvider> clientProvider,
      Provider<TimelineState> timelineStateProvider,
      Provider<RatingPresenterFactory> ratingPresenterFactoryProvider) {
    // The constructor checks number the providers 1 to 9 in parameter order.
    this.activityProvider = checkArgumentNotNull(activityProvider, 1);
    this.defaultBaseProvider = checkArgumentNotNull(defaultBaseProvider, 2);
    this.viewBinderProvider = checkArgumentNotNull(viewBinderProvider, 3);
    this.followedPlacesManagerProvider = checkArgumentNotNull(followedPlacesManagerProvider, 4);
    this.followPresenterProvider = checkArgumentNotNull(followPresenterProvider, 5);
    this.sliderLoggerProvider = checkArgumentNotNull(sliderLoggerProvider, 6);
    this.clientProvider = checkArgumentNotNull(clientProvider, 7);
    this.timelineStateProvider = checkArgumentNotNull(timelineStateProvider, 8);
    this.ratingPresenterFactoryProvider = checkArgumentNotNull(ratingPresenterFactoryProvider, 9);
  }

  /**
   * headerClickListener may be null and is passed through without a check. A provider returning
   * null makes this method throw a NullPointerException before any presenter is built. The indices
   * in those messages run from 3 to 11, two more than the constructor's 1 to 9, so index 3 here
   * means activityProvider.
   */
  public final PlaceHeaderPresenter2 createHeaderPresenter(
      boolean isSimplePlaceCard, @Nullable View.OnClickListener headerClickListener) {
    // Java evaluates arguments left to right, so with several null results the lowest index is
    // reported and the providers after it are not resolved.
    return new PlaceHeaderPresenter2(
        headerClickListener,
        checkArgumentNotNull(activityProvider.get(), 3),
        checkArgumentNotNull(defaultBaseProvider.get(), 4),
        checkArgumentNotNull(viewBinderProvider.get(), 5),
        checkArgumentNotNull(followedPlacesManagerProvider.get(), 6),
        checkArgumentNotNull(followPresenterProvider.get(), 7),
        checkArgumentNotNull(sliderLoggerProvider.get(), 8),
        checkArgumentNotNull(clientProvider.get(), 9),
        checkArgumentNotNull(timelineStateProvider.get(), 10),
        checkArgumentNotNull(ratingPresenterFactoryProvider.get(), 11));
  }

  /**
   * Returns arg unchanged when it is non-null, so it can wrap each provider call inline; otherwise
   * it throws with argIndex in the message.
   */
  private static <T> T checkArgumentNotNull(
      T arg, int argIndex){
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + argIndex);
    }
    return arg;
  }
}
