package com.google.android.apps.gmm.personalplaces.constellations.save2;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.common.base.Predicate;

/** Accepts place lists that have a real, non-placeholder id. */
final class ValidListFilter implements Predicate<PlaceList> {

  /* Make sure there's just one instance. */
  public static final Predicate<PlaceList> INSTANCE = new ValidListFilter();

  private ValidListFilter() {
  }

  /** A place list is valid if its id is neither empty nor the placeholder id. */
  @Override
  public boolean apply(PlaceList placeList) {
    // getListId is called twice. A null id throws NullPointerException instead of being rejected.
    return !placeList.getListId().isEmpty()
        && !placeList.getListId().equals("Auto-generate a ClientId, please!");
  }
}
