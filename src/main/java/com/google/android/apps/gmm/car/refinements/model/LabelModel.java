package com.google.android.apps.gmm.car.refinements.model;

import com.google.android.libraries.curvular.di;

/**
 * A label for the list of refinements.
 */
public interface LabelModel extends di {
  /**
   * Returned as a CharSequence, so styled text is not limited to a String.
   */
  CharSequence getLabel();
}
