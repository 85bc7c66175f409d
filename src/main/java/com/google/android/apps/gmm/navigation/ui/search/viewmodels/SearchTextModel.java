/*
 * Model paired with WaypointSearchCardLayout by the resolver: nullable text plus its style and
 * color.
 */
package com.google.android.apps.gmm.navigation.ui.search.viewmodels;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import javax.annotation.Nullable;

public interface SearchTextModel extends di {
  dk getTextStyle();

  dk getTextColor();

  @Nullable
  String getText();
}
