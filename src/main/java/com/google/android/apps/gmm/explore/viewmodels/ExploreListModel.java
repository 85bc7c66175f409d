package com.google.android.apps.gmm.explore.viewmodels;

import com.google.android.apps.gmm.explore.library.ui.ExploreCardItem;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface ExploreListModel extends ViewModel {

  /** Returns all the items in the list. */
  List<ExploreCardItem> getItems();

  void refresh();
}
