/*
 * Contract that the filter layouts read: the apply, cancel and reset actions, the filter list, and
 * the app bar style. Only AlternateFilterLayout calls getCancelButton.
 */
package com.google.android.apps.gmm.search.refinements.filters;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.search.refinements.filters.api.FilterModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

public interface FilterViewModel extends di {
  dk getApplyButton();

  dk getCancelButton();

  dk getResetButton();

  List<FilterModel> getFilters();

  ViewHolderItem getAppBarStyle();
}
