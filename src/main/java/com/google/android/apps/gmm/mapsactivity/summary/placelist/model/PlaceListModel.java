package com.google.android.apps.gmm.mapsactivity.summary.placelist.model;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * Model of a list of {@link PlaceListItem}s.
 */
public interface PlaceListModel extends ViewModel {
  /**
   * Items in display order; one per row.
   */
  List<PlaceListItem> getItems();
}
