/*
 * Adapts the presenter's item creation to the ItemFactory interface used by the tab model's item
 * merging.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.home.tabmodel.ItemFactory;
import com.google.android.apps.gmm.home.tabmodel.MergeableItem;
import com.google.maps.proto.PlaceEntry;

import javax.annotation.Nullable;

final class PlacesResponseHandler implements ItemFactory {
  private final PlacesCardPresenter presenter;

  PlacesResponseHandler(PlacesCardPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  @Nullable
  public final MergeableItem create(Object object) {
    PlaceEntry response = (PlaceEntry) object;
    // The object must be a PlaceEntry, or the cast throws. A null return means the entry did not
    // qualify for an item.
    return this.presenter.createItem(response);
  }
}
