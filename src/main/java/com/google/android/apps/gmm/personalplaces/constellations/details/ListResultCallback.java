/*
 * Casts the object it receives to a PlaceList2 and stores it in the fragment's mapEntityHolder, so
 * whatever reads that holder sees the loaded list. The Throwable-taking method ignores its
 * argument, so a failed load leaves the holder as it was.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details;

import com.google.android.apps.gmm.entity.EntityHolder;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.common.util.a.bj;

/**
 * Future callback that passes a loaded list to the fragment's mapEntityHolder.
 */
final class ListResultCallback implements bj {

  private final PlaceListDetailsFragment fragment;

  @Override
  public final void a_(Object placeList) {
    PlaceList2 placeListFinal = (PlaceList2) placeList;
    EntityHolder<PlaceList2> mapEntityHolderFinal = this.fragment.mapEntityHolder;

    if (mapEntityHolderFinal == null) {
      throw new NullPointerException();
    }

    mapEntityHolderFinal.set(placeListFinal);
  }

  @Override
  public final void a(Throwable throwable) {}

  ListResultCallback(PlaceListDetailsFragment fragment) {
    this.fragment = fragment;
  }
}
