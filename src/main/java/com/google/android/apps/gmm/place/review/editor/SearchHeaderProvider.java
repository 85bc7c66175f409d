/*
 * Builds the toolbar configuration for the legacy review search page: onClose creates a legacy
 * toolbar titled with the fixed all-reviews string, passing the object cast from the fragment's
 * z_3 host, or null when z_3 is null.
 */
package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.maps.R;

/** Provides the header for the review search UI. */
final class SearchHeaderProvider implements ViewHolderItem {

  /**
   * Fragment having created this header.
   */
  private final LegacyReviewSearchFragment fragment;

  SearchHeaderProvider(LegacyReviewSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public ToolbarConfig onClose() {
    ResultCallback<Place> placemarkRef = fragment.getPlacemarkRef();
    // A null placemark ref yields a null place rather than an exception.
    Place place = placemarkRef != null ? placemarkRef.get() : null;

    if (place != null) {
      place.getTitle();
    }

    String title = fragment.i().getString(R.string.ALL_REVIEWS);
    android.support.v4.app.y fragmentHost = fragment.z_3;
    return ToolbarConfig.createLegacy(
        fragmentHost != null ? (android.support.v4.app.s) fragmentHost.a : null, title);
  }

}
