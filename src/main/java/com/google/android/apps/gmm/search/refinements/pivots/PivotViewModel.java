package com.google.android.apps.gmm.search.refinements.pivots;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** ViewModel for a single search refinement pivot. */
public interface PivotViewModel extends di {

  /** Returns the label of the pivot. */
  String getLabel();

  /** Returns the description of the pivot. */
  String getDescription();

  /** Returns whether the pivot button is in selected state or not. */
  Boolean getSelected();

  /**
   * Returns whether or not the value of this pivot will be shown as the pivot's label. If this is
   * false, the pivot's label is displayed and the pivot behaves as a toggle.
   */
  Boolean getValueSelectorMode();

  /** Behavior to be triggered when the pivot button is clicked. */
  dk onClick();

  /** Returns the logging information to be attached to this pivot. */
  Ue3LoggingParams buildUe3Params();
}
