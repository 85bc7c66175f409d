package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * Supplies the rows of an explore list, each one an ExploreListItemModel.
 */
public interface ExploreListModel extends di {

  /** Returns a list of {@link ExploreListItemModel}. */
  List<ExploreListItemModel> getItems();

}
