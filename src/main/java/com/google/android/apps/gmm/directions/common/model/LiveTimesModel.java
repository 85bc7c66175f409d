/*
 * Contract for a live-times indicator: display text, an optional icon, and a refresh.
 */
package com.google.android.apps.gmm.directions.common.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;

public interface LiveTimesModel extends di {
  CharSequence getText();

  @f.a.a_2
  ag getIcon();

  void refresh();
}
