package com.google.android.apps.gmm.mapsactivity.summary.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Model for all place items (e.g. city names or countries). */
public interface PlaceItemsModel extends ViewModel {

  /**
   * PlaceItemsModelImpl builds a new list on every call.
   */
  public List<PlaceItemModel> getItems();
}
