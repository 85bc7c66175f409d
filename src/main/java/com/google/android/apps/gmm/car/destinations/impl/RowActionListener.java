package com.google.android.apps.gmm.car.destinations.impl;

import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;

/** Listener for row item actions */
public interface RowActionListener {

  /**
   * position is the value CarActionItemImpl was built with, not its logging index.
   */
  void onRowAction(RouteSummary summary, int position);
}
