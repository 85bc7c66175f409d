/*
 * Read-only values for one label row: five display strings and a color.
 */
package com.google.android.apps.gmm.map.debug.labeler.data.viewmodels;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.v;

public interface LabelModel extends di {
  String getName();

  String getRank();

  /**
   * LabelLayout calls isEmpty on this value, so it must never be null.
   */
  String getZoomLevel();

  String getCategory();

  String getNotes();

  v getColor();
}
