package com.google.android.apps.gmm.mapsactivity.locationhistory.curvular;

import com.google.android.libraries.curvular.ViewModel;

/** A view model that represents a paged list of items. */
public interface PagedItemModel<M extends ViewModel> extends ViewModel {
  /** Gets the number of pages in this pager. */
  int size();

  /** Gets the item model at the given position. */
  M getItem(int position);

  /** Saves or updates the item model at the given position. */
  void setItem(int position, M item);
}
