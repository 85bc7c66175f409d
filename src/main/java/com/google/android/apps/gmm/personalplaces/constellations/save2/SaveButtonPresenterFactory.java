/*
 * Creates SaveButtonPresenters for a given Place. The activity, account manager and lazy
 * personal-place collection are read from injected providers on each create call, and each value,
 * along with the place, is checked with requireNonNull, which throws a NullPointerException naming
 * the argument index.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save2;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;

import javax.inject.Inject;
import javax.inject.Provider;

/** @see com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenter */
public final class SaveButtonPresenterFactory {

  public com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenter create(
      Place place) {
    // Indices 1 to 4 follow the presenter constructor's parameter order, so a null place is
    // reported as index 4.
    return new com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenter(
      requireNonNull(activityProvider.get(), 1),
      requireNonNull(loginProvider.get(), 2),
      requireNonNull(presenterFactoryProvider.get(), 3),
      requireNonNull(place, 4));
  }

  private final Provider<Activity> activityProvider;
  private final Provider<AccountManager2> loginProvider;
  /**
   * Supplies a dagger.Lazy, so the collection itself is not obtained here; the presenter calls get
   * only for a signed-in account.
   */
  private final Provider<dagger.Lazy<PersonalPlaceCollection>> presenterFactoryProvider;

  @Inject
  public SaveButtonPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<AccountManager2> loginProvider,
      Provider<dagger.Lazy<PersonalPlaceCollection>> presenterFactoryProvider) {
    this.activityProvider = requireNonNull(activityProvider, 1);
    this.loginProvider = requireNonNull(loginProvider, 2);
    this.presenterFactoryProvider = requireNonNull(presenterFactoryProvider, 3);
  }

  /**
   * Returns its argument unchanged when it is non-null; 93 is only the builder's initial capacity.
   */
  private static <T> T requireNonNull(T t, int argumentIndex) {
    if (t == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append(
                  "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    } else {
      return t;
    }
  }
}
