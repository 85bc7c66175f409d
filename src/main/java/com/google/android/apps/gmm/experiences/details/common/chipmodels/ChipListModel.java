package com.google.android.apps.gmm.experiences.details.common.chipmodels;

import com.google.android.libraries.curvular.di;

import java.util.List;

/** Represents a list of chips. */
public interface ChipListModel extends di {
  /**
   * Chips in display order; ChipListLayout binds them in this order with a spacer between each
   * pair.
   */
  List<ChipModel> getChips();
}
