package com.google.android.apps.gmm.car.arrival.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Interface representing the view model for displaying an arrival card panel for a place. The
 * implementor of this interface governs whether this view is expanded and what happens when the
 * view is clicked.
 */
public interface ArrivalPanelViewModel extends di {

  /** Returns the view model for the underlying arrival card. */
  ArrivalViewModel getViewModel();

  /**
   * Returns whether the arrival card panel is expanded. The implementor owns this state; the
   * interface only reads it.
   */
  Boolean isExpanded();

  /** Called when the view is clicked. */
  dk getClickResult();
}
