package com.google.android.apps.gmm.search.refinements.pivots;

import com.google.android.libraries.curvular.di;

import java.util.List;

/** The view model of a list of pivots. */
public interface PivotListViewModel extends di {
  /** Return the view model for each Pivot contained in the list. */
  List<? extends PivotViewModel> getPivots();
}
