/*
 * Declares the place-card explore header model: an icon, a title, optional UE3 logging params and
 * a click value. ExploreHeaderLayout reads all four to build its cell.
 */
package com.google.android.apps.gmm.place.explore.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import f.meta.Nullable;

public interface ExploreHeaderModel extends PlaceCardModel {

  DrawableValue getIcon();

  CharSequence getTitle();

  @Nullable
  Ue3LoggingParams getUe3Params();

  DefaultInstanceHolder getOnClick();
}
