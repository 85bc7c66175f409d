/*
 * Holds a caller-supplied item list and returns that same list reference, uncopied, from getItems.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryListModel;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public final class ExploreItemList<T extends ViewModel> implements ExploreLibraryListModel<T> {

  private final List<T> items;

  public ExploreItemList(List<T> items) {
    this.items = items;
  }

  @Override
  public List<T> getItems() {
    return items;
  }
}
