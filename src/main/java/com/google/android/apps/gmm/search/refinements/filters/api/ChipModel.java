package com.google.android.apps.gmm.search.refinements.filters.api;

import com.google.android.apps.gmm.base.cardmodel.IndexedItems;

/** Interface to support the view model for a filter with chips. */
public interface ChipModel extends IndexedItems {

  /** Returns the title. */
  CharSequence getTitle6();

  /** Returns the subtitle that describes the filter. */
  CharSequence getSubtitle();

  /** Returns whether a chip is selected. */
  Boolean isSelectedAt(int position);

  /** Returns the chip label. */
  CharSequence getLabelAt(int position);

  /** Returns whether a chip is selectable. */
  Boolean isEnabledAt(int position);
}
