/*
 * Receives the PlaceList2 produced by ShareStateListener's refresh, asks the fragment's
 * placeListPresenter to refresh, and then stores the list in mapEntityHolder. The presenter is
 * refreshed before the holder is checked, so a null holder throws only after the refresh has
 * already happened. The Throwable-taking method ignores failures.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details;

import com.google.android.apps.gmm.entity.EntityHolder;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.common.util.a.bj;

/**
 * Future callback to update PlaceList data on a PlaceList refresh.
 */
final class ShareUpdateCallback implements bj {

  private final ShareStateListener owner;

  @Override
  public final void a_(Object result) {
    PlaceList2 placeList = (PlaceList2) result;
    com.google.android.apps.gmm.personalplaces.constellations.details.api.PlaceListPresenter
        placeListPresenter = owner.fragment.placeListPresenter;

    if (placeListPresenter == null) {
      throw new NullPointerException();
    }

    placeListPresenter.refresh();

    EntityHolder<PlaceList2> placeEntityHolder = owner.fragment.mapEntityHolder;

    if (placeEntityHolder == null) {
      throw new NullPointerException();
    }

    placeEntityHolder.set(placeList);
  }

  @Override
  public final void a(Throwable throwable) {}

  ShareUpdateCallback(ShareStateListener owner) {
    this.owner = owner;
  }
}
