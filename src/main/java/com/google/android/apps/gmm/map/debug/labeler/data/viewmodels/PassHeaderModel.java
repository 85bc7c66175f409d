/*
 * The three strings PassHeaderLayout shows: title, subtitle, then description.
 */
package com.google.android.apps.gmm.map.debug.labeler.data.viewmodels;

import com.google.android.libraries.curvular.di;

public interface PassHeaderModel extends di {
  String getTitle();

  String getSubtitle();

  String getDescription();
}
