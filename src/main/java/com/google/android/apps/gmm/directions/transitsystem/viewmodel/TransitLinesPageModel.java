package com.google.android.apps.gmm.directions.transitsystem.viewmodel;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.api.SlidingTabModel;

import java.util.List;

/**
 * Sliding-tab page that lists transit lines, one entry per tab.
 */
public interface TransitLinesPageModel extends SlidingTabModel {
  /** Gets the list of lines to show in the page. */
  List<? extends TransitLineModel> getLines();

  /** Returns whether there is more than one line. */
  Boolean hasMultipleLines();
}
