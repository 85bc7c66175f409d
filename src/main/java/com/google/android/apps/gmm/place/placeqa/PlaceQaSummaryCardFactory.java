/*
 * Holds an injected provider of summary card presenter factories and rejects a null provider at
 * construction.
 */
package com.google.android.apps.gmm.place.placeqa;

import com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardPresenterFactory;
import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceQaSummaryCardFactory {

  public final Provider<SummaryCardPresenterFactory> summaryCardProvider;

  @Inject
  public PlaceQaSummaryCardFactory(Provider<SummaryCardPresenterFactory> provider) {
    this.summaryCardProvider = checkNotNull(provider);
  }

  /**
   * Returns its argument unchanged when non-null, so it can wrap an assignment.
   */
  public static <T> T checkNotNull(T instance) {
    if (instance == null) {
      // The message always reports argument index 1, whatever argument was checked.
      throw new NullPointerException(new StringBuilder(93).append(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(1).toString());
    }
    return instance;
  }
}
