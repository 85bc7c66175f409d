package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.di;

/** Chip to be displayed within details view. */
public interface PlanChip extends di {

  /**
   * Boxed Boolean: a null result throws when unboxed in a condition.
   */
  Boolean isSelected();

  String getLabel();

  dk getIconView();
}
