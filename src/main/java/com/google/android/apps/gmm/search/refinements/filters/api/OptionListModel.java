package com.google.android.apps.gmm.search.refinements.filters.api;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * The filter model containing a list of options.
 */
public interface OptionListModel extends ViewModel {

  /**
   * Returns a list of options.
   */
  List<? extends BadgeRow> getOptions();
}
