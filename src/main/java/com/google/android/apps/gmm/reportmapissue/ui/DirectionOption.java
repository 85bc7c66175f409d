package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.reportmapissue.model.SelectionMode;

/** A container for a string option and its associated selection mode. */
abstract class DirectionOption {
  /** Returns the string resource that should be used as the label for this option. */
  abstract int getLabelResId();

  /** Returns the selection mode associated with this option. */
  abstract SelectionMode getDirection();
}
