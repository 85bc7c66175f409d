package com.google.android.apps.gmm.directions.views;

import com.google.android.libraries.curvular.ViewToken;

/**
 * Property marking whether a view is reorderable.
 */
public enum ReorderableProperty implements ViewToken {
  /**
   * This is the only constant of this ViewToken enum.
   */
  IS_REORDERABLE
}
