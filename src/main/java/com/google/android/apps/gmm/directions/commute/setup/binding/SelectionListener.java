package com.google.android.apps.gmm.directions.commute.setup.binding;

/**
 * Callback to respond to a selection within a schedule.
 */
public interface SelectionListener {
  /**
   * userGesture is true when a scroll settles and false for the intermediate scroll steps.
   */
  void onSelectionChanged(boolean userGesture);
}
