/*
 * Bundles nineteen injected Provider instances into public final fields so that place-header code
 * can read them from one object. The @Inject constructor passes each provider through
 * checkArgumentNotNull with its 1-based parameter position, then stores it. No provider's get is
 * called here, so nothing behind the providers is resolved when this object is built. A null
 * provider stops construction with a NullPointerException naming that position. Some field names
 * do not match their provider types, so read the declared type before relying on a field.
 */
package com.google.android.apps.gmm.place.header.card;

import android.app.Activity;

import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.place.follow.card.PlaceFollowPresenter;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the injected providers used by the place header.
 */
public final class HeaderDependencies {
  /**
   * Each field is assigned once in the constructor and is never null afterwards, because a null
   * argument makes the constructor throw before the assignment.
   */
  public final Provider<Activity> activityProvider;
  public final Provider<com.google.android.libraries.time.Clock> clockProvider;
  public final Provider<com.google.android.apps.gmm.login.api.AccountManager2> loginProvider;
  public final Provider<com.google.android.apps.gmm.cache.ClockProvider> clientProvider;
  public final Provider<com.google.android.apps.gmm.base.camera.PlaceSliderLogger> baseNavigatorProvider;
  public final Provider<com.google.android.apps.gmm.place.reservation.api.ReservationComponent> reservationProvider;
  public final Provider<com.google.android.apps.gmm.personalscore.api.PersonalScoreController> personalScoreProvider;
  public final Provider<TimelineState> mapsActivityProvider;
  public final Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> netClientProvider;
  public final Provider<RatingPresenterFactory> ratingPresenterFactoryProvider;
  public final Provider<DefaultBase> curvularProvider;
  public final Provider<ViewBinder> curvularBindingProvider;
  public final Provider<com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelFactory> placeSharedProvider;
  public final Provider<com.google.android.apps.gmm.ads.badge.AdBadgeSpanner> adsProvider;
  public final Provider<com.google.android.apps.gmm.display.listeners.ViewState> zagatProvider;
  public final Provider<com.google.android.apps.gmm.place.ads.presenter.AdCardPresenterFactory> placeAdsProvider;
  public final Provider<BikeHeaderModelFactory> presenterFactoryProvider;
  public final Provider<PlaceFollowPresenter> followProvider;
  public final Provider<com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager> followActionProvider;

  /**
   * Argument positions start at 1 for activityProvider and end at 19 for followActionProvider,
   * following the parameter order; a NullPointerException reporting index 8, for example, points
   * at mapsActivityProvider.
   */
  @Inject
  public HeaderDependencies(
      Provider<Activity> activityProvider,
      Provider<com.google.android.libraries.time.Clock> clockProvider,
      Provider<com.google.android.apps.gmm.login.api.AccountManager2> loginProvider,
      Provider<com.google.android.apps.gmm.cache.ClockProvider> clientProvider,
      Provider<com.google.android.apps.gmm.base.camera.PlaceSliderLogger> baseNavigatorProvider,
      Provider<com.google.android.apps.gmm.place.reservation.api.ReservationComponent> reservationProvider,
      Provider<com.google.android.apps.gmm.personalscore.api.PersonalScoreController> personalScoreProvider,
      Provider<TimelineState> mapsActivityProvider,
      Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> netClientProvider,
      Provider<RatingPresenterFactory> ratingPresenterFactoryProvider,
      Provider<DefaultBase> curvularProvider,
      Provider<ViewBinder> curvularBindingProvider,
      Provider<com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelFactory> placeSharedProvider,
      Provider<com.google.android.apps.gmm.ads.badge.AdBadgeSpanner> adsProvider,
      Provider<com.google.android.apps.gmm.display.listeners.ViewState> zagatProvider,
      Provider<com.google.android.apps.gmm.place.ads.presenter.AdCardPresenterFactory> placeAdsProvider,
      Provider<BikeHeaderModelFactory> presenterFactoryProvider,
      Provider<PlaceFollowPresenter> followProvider,
      Provider<com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager> followActionProvider) {
    // Checks run in parameter order, so when several providers are null the exception reports the
    // lowest index.
    this.activityProvider = checkArgumentNotNull(activityProvider, 1);
    this.clockProvider = checkArgumentNotNull(clockProvider, 2);
    this.loginProvider = checkArgumentNotNull(loginProvider, 3);
    this.clientProvider = checkArgumentNotNull(clientProvider, 4);
    this.baseNavigatorProvider = checkArgumentNotNull(baseNavigatorProvider, 5);
    this.reservationProvider = checkArgumentNotNull(reservationProvider, 6);
    this.personalScoreProvider = checkArgumentNotNull(personalScoreProvider, 7);
    this.mapsActivityProvider = checkArgumentNotNull(mapsActivityProvider, 8);
    this.netClientProvider = checkArgumentNotNull(netClientProvider, 9);
    this.ratingPresenterFactoryProvider = checkArgumentNotNull(ratingPresenterFactoryProvider, 10);
    this.curvularProvider = checkArgumentNotNull(curvularProvider, 11);
    this.curvularBindingProvider = checkArgumentNotNull(curvularBindingProvider, 12);
    this.placeSharedProvider = checkArgumentNotNull(placeSharedProvider, 13);
    this.adsProvider = checkArgumentNotNull(adsProvider, 14);
    this.zagatProvider = checkArgumentNotNull(zagatProvider, 15);
    this.placeAdsProvider = checkArgumentNotNull(placeAdsProvider, 16);
    this.presenterFactoryProvider = checkArgumentNotNull(presenterFactoryProvider, 17);
    this.followProvider = checkArgumentNotNull(followProvider, 18);
    this.followActionProvider = checkArgumentNotNull(followActionProvider, 19);
  }

  /**
   * Returns arg unchanged when it is non-null, so callers can assign the result directly, and
   * otherwise throws; being public and static, it needs no instance.
   */
  public static <T> T checkArgumentNotNull(
      T arg, int argIndex){
    // Only null is rejected; any non-null value is returned as is.
    if (arg == null) {
      // The message carries argIndex so the failing parameter can be identified from the exception
      // text alone.
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + argIndex);
    }
    // Returning the same reference lets the check sit inside an assignment, as every constructor
    // line above does.
    return arg;
  }
}
