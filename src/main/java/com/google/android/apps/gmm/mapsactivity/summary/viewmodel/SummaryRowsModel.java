package com.google.android.apps.gmm.mapsactivity.summary.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Model for all summary rows (e.g. top places). */
public interface SummaryRowsModel extends ViewModel {

  /**
   * SummaryRowsImpl returns the top places row first, then view all.
   */
  public List<SummaryRowModel> getRows();
}
