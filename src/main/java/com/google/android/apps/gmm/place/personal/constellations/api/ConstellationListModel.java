package com.google.android.apps.gmm.place.personal.constellations.api;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * A view model for the saved lists of a place.
 */
public interface ConstellationListModel extends ViewModel {
  /**
   * Items in display order, as built by the implementing class.
   */
  List<ConstellationItemModel> getItems();
}
