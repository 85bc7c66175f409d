/*
 * Predicate that is true for a MyMapsFeature whose client key id equals that of the view model's
 * pendingPlace, read on each call. A null feature key, pending place or pending key throws
 * NullPointerException.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import com.google.android.apps.gmm.personalplaces.corpus.ClientKey;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.common.base.Predicate;

/**
 * Matches the place whose client key id equals that of the pending place.
 */
final class PlaceNameMatcher implements Predicate {

  private final EditListViewModel state;

  PlaceNameMatcher(EditListViewModel vm) {
    state = vm;
  }

  @Override
  public boolean apply(Object place) {
    EditListViewModel vm = state;
    ClientKey placeKey = ((MyMapsFeature) place).clientKey;
    if (placeKey == null) {
      throw new NullPointerException();
    }
    String placeId = placeKey.clientId;
    ListItem pending = vm.pendingPlace;
    if (pending == null) {
      throw new NullPointerException();
    }
    ClientKey pendingKey = pending.clientKey;
    if (pendingKey == null) {
      throw new NullPointerException();
    }
    // A null client id on the feature throws here too, while a null pending id just yields false.
    return placeId.equals(pendingKey.clientId);
  }
}
