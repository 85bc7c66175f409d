/*
 * Reacts to carousel card clicks and marker clicks for the report presenter. A card click loads
 * that place. A marker click searches the presenter's features for one whose album name equals the
 * place's feature id string, then scrolls the carousel to that feature's index.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placecarousel.CarouselHost;
import com.google.android.apps.gmm.base.placecarousel.CarouselScrollHelper;
import com.google.maps.records.Album;

final class CarouselListener implements CarouselHost {
  private final ReportMapIssueFragment2 presenter;

  CarouselListener(ReportMapIssueFragment2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onPlaceCardClicked(Place place) {
    this.presenter.loadPlace(place);
  }

  @Override
  public final void onPlaceMarkerClicked(Place place) {
    // Marker clicks are dropped while the presenter is not attached.
    if (!this.presenter.attached) {
      return;
    }
    String description = place.getFeatureId().toString();
    for (int i = 0; i < this.presenter.features.size(); ++i) {
      Album album = this.presenter.features.get(i).album;
      // A feature with no album falls back to the default album instance, so the name comparison
      // never reads a null album.
      if (album == null) {
        album = Album.DEFAULT_INSTANCE;
      }
      if (album.name.equals(description)) {
        ReportMapIssueFragment2 presenter = this.presenter;
        CarouselScrollHelper carouselScrollHelper = presenter.carouselScrollHelper;
        View extraView = presenter.getExtraView();
        if (extraView == null) {
          throw new NullPointerException();
        }
        // Only the first matching index is scrolled to; if no feature matches, the loop ends
        // without any scroll.
        carouselScrollHelper.scrollToItem(i, extraView, this.presenter.z_3 != null ? this.presenter.z_3.b : null);
        return;
      }
    }
  }
}
