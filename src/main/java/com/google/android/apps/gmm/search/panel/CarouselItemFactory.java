/*
 * Holds an injected provider of PlacePagePresenterFactoryProvider, and checks it for null once in
 * the constructor, so a missing binding fails at construction and reports its argument index.
 */
package com.google.android.apps.gmm.search.panel;

import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CarouselItemFactory {
  public final Provider<PlacePagePresenterFactoryProvider> placeViewProvider;

  @Inject
  public CarouselItemFactory(
    Provider<PlacePagePresenterFactoryProvider> placeViewProvider) {
    this.placeViewProvider = requireNonNullField(placeViewProvider, 1);
  }

  /**
   * Returns t unchanged; on null it throws a NullPointerException whose message ends with
   * argumentIndex, e.g. 1 for the constructor's only argument.
   */
  public static <T> T requireNonNullField(T t, int argumentIndex) {
    if (t == null) {
      throw new NullPointerException(
        new StringBuilder(93)
          .append(
            "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex)
          .toString());
    }
    return t;
  }
}
