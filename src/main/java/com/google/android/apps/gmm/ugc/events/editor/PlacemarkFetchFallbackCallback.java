/*
 * Forwards a place fetch to the fragment's handleResult. The fetched place is passed on success
 * and null on failure, so a failure skips the superclass handling but still calls activity.b.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.util.Logger;

import javax.annotation.Nullable;

final class PlacemarkFetchFallbackCallback implements com.google.common.util.a.bj {
  private final PlacemarkEventFragment fragment;

  PlacemarkFetchFallbackCallback(PlacemarkEventFragment frag) {
    fragment = frag;
  }

  @Override
  public final void a(Throwable error) {
    Logger.logMessage("Failed to fetch the placemark");
    fragment.handleResult((Object) null);
  }

  @Override
  public final void a_(@Nullable Object res) {
    Place fetchedPlacemark = (Place) res;
    fragment.handleResult(fetchedPlacemark);
  }
}
