package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.libraries.curvular.di;

/** Header of a plan list. */
public interface SortHeader extends di {

  String getLabel();

  /**
   * Takes a raw int with no range defined here, so implementations must handle any value.
   */
  void setSortOrder(int what);
}
