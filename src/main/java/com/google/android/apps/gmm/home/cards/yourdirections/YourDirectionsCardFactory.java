/*
 * Builds DirectionsRequestTask objects and calls each injected Provider on every create, so each
 * task gets the Lazy handles the providers supply at that moment. The null checks in the
 * constructor and in create report an argument index. In create, the alias is index 1 and the four
 * provider results are indexes 2 to 5.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;

import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates {@link DirectionsRequestTask} instances for shortcut items.
 */
public final class YourDirectionsCardFactory {
  private final Provider<Lazy<AccountManager2>> loginProvider;
  private final Provider<Lazy<DirectionsApi>> directionsProvider;
  private final Provider<Lazy<PersonalPlacesStore4>> personalPlacesProvider;
  private final Provider<Lazy<YourPlacesManager>> stateProvider;

  @Inject
  public YourDirectionsCardFactory(
      Provider<Lazy<AccountManager2>> loginProvider,
      Provider<Lazy<DirectionsApi>> directionsProvider,
      Provider<Lazy<PersonalPlacesStore4>> personalPlacesProvider,
      Provider<Lazy<YourPlacesManager>> stateProvider) {
    // Constructor indexes 1 to 4 follow the parameter order.
    this.loginProvider = checkNotNull(loginProvider, 1);
    this.directionsProvider = checkNotNull(directionsProvider, 2);
    this.personalPlacesProvider = checkNotNull(personalPlacesProvider, 3);
    this.stateProvider = checkNotNull(stateProvider, 4);
  }

  public final DirectionsRequestTask create(
      YourDirectionsAlias item) {
    return new DirectionsRequestTask(
        checkNotNull(item, 1),
        checkNotNull(loginProvider.get(), 2),
        checkNotNull(directionsProvider.get(), 3),
        checkNotNull(personalPlacesProvider.get(), 4),
        checkNotNull(stateProvider.get(), 5));
  }

  /**
   * Returns the reference unchanged; a null throws NullPointerException naming the index, e.g. a
   * null alias in create reports index 1.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // The StringBuilder size is only an initial capacity.
      throw new NullPointerException(
          new StringBuilder(93).append(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex).toString());
    }
    return reference;
  }
}
