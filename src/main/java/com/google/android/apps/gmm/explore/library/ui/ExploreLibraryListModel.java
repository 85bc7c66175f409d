package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Model containing a list of item view models. */
public interface ExploreLibraryListModel<T extends ViewModel> extends ViewModel {
  /**
   * The list's item view models, in the order they are shown.
   */
  List<T> getItems();
}
