package com.google.android.apps.gmm.search.simpleplacelist;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.libraries.curvular.di;

import java.util.List;

/** Generic view model for a list of places. */
public interface SimplePlaceListViewModel extends di {
  /**
   * Implementations may return their live list rather than a copy.
   */
  List<DetailsModel> getItems();
}
