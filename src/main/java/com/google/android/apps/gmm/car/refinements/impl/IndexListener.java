package com.google.android.apps.gmm.car.refinements.impl;

/** Listener that is called when an index is selected. */
public interface IndexListener {
  /**
   * Gets the index given to RefinementModelImpl, with no range check made there.
   */
  void onSelect(int index);
}
