/*
 * Creates RatingPresenter instances through the full constructor. createRatingPresenter resolves
 * the activity, clock and curvular base at call time and throws a NullPointerException if any is
 * null. It hands the PlacePresenter provider over unresolved, so the presenter calls get only when
 * it needs the reviews tab.
 */
package com.google.android.apps.gmm.place.header.card;

import android.app.Activity;

import com.google.android.apps.gmm.place.api.PlacePresenter;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates {@link RatingPresenter} instances.
 */
public final class RatingPresenterFactory {

  private final Provider<Activity> activityProvider;
  private final Provider<com.google.android.libraries.time.Clock> clockProvider;
  private final Provider<PlacePresenter>
      navigatorProvider;
  private final Provider<com.google.android.libraries.curvular.DefaultBase>
      curvularProvider;

  @Inject
  public RatingPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<com.google.android.libraries.time.Clock> clockProvider,
      Provider<PlacePresenter> navigatorProvider,
      Provider<com.google.android.libraries.curvular.DefaultBase> curvularProvider) {
    this.activityProvider = checkArgumentNotNull(activityProvider, 1);
    this.clockProvider = checkArgumentNotNull(clockProvider, 2);
    this.navigatorProvider = checkArgumentNotNull(navigatorProvider, 3);
    this.curvularProvider = checkArgumentNotNull(curvularProvider, 4);
  }

  /**
   * Null checks run in the order activity, clock, curvular base and report indices 1, 2 and 4; the
   * navigator provider is checked only once, in the constructor.
   */
  public final RatingPresenter createRatingPresenter() {
    Activity activity = checkArgumentNotNull(activityProvider.get(), 1);
    checkArgumentNotNull(clockProvider.get(), 2);
    return new RatingPresenter(
        activity,
        navigatorProvider,
        checkArgumentNotNull(curvularProvider.get(), 4));
  }

  private static <T> T checkArgumentNotNull(
      T arg, int argIndex){
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + argIndex);
    }
    return arg;
  }
}
