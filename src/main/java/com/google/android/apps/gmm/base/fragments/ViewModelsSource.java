package com.google.android.apps.gmm.base.fragments;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.di;

/** View model that supplies the items laid out by {@link ViewModelListBinder}. */
interface ViewModelsSource extends di {
  /**
   * Entries must not be null, since ViewModelListBinder throws on a null item.
   */
  Iterable<ExtendedItem> getViewModels();
}
