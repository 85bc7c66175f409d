/*
 * Constructor that only null-checks its two providers, the place list service and the detail card
 * factory, and does not store them. A null one throws a NullPointerException naming index 1 or 2.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

public final class NestedCardFactory {
  @Inject
  public NestedCardFactory(
      Provider<Lazy<PersonalPlacesStore4>> placeListProvider,
      Provider<DetailCardFactory> detailCardFactoryProvider) {
    checkNotNull(placeListProvider, 1);
    checkNotNull(detailCardFactoryProvider, 2);
  }

  private static <T> T checkNotNull(T t, int i) {
    if (t == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(i)
              .toString());
    }
    return t;
  }
}
