/*
 * Creates PlaceItemsModelImpl instances from a list of places and a list of visits, taking the
 * current activity from the injected provider on each call. Every argument goes through
 * checkNotNullArgument, which throws a NullPointerException naming the argument's 1-based index.
 */
package com.google.android.apps.gmm.mapsactivity.summary.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisit;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for a city names list and country items.
 */
public final class PlaceItemsFactory {

  private final Provider<BaseFragmentActivity> fragmentProvider;

  @Inject
  public PlaceItemsFactory(Provider<BaseFragmentActivity> fragmentProvider) {
    this.fragmentProvider = checkNotNullArgument(fragmentProvider, 1);
  }

  public final PlaceItemsModelImpl createPlaceItems(List<Place> places,
      ImmutableList<PlaceVisit> placeVisits) {
    // The provider is queried on each call, so every model gets the activity current at creation
    // time. A null activity fails as index 1, places as 2 and visits as 3.
    BaseFragmentActivity fragment = checkNotNullArgument(fragmentProvider.get(), 1);
    return new PlaceItemsModelImpl(fragment, checkNotNullArgument(places, 2),
        checkNotNullArgument(placeVisits, 3));
  }

  /**
   * Returns the argument unchanged when it is non-null, so the check can wrap a value inline.
   */
  private static <T> T checkNotNullArgument(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
    }
    return argument;
  }
}
