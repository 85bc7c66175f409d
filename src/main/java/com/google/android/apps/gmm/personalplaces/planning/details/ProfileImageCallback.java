/*
 * Result handler for a place load started by ProfileImagePresenter.setPlace: a loaded Place is
 * applied only if its id still matches the presenter's pendingPlace, so a stale load is dropped,
 * and a Throwable is ignored.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.common.util.a.bj;

final class ProfileImageCallback implements bj {
  private final ProfileImagePresenter view;

  ProfileImageCallback(ProfileImagePresenter view) {
    this.view = view;
  }

  @Override
  public final void a(Throwable thrown) {
    // Do nothing.
  }

  @Override
  public final void a_(Object result) {
    Place place = (Place) result;
    if (view.pendingPlace.getPlaceId().equals(place.getPlaceId())) {
      view.applyImage(place);
    }
  }
}
