/*
 * View model contract for one place row: its id, name, accessible description, thumbnails, click
 * action and UE3 params.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface PlaceItemModel extends ViewModel {
  String getPlaceId();
  String getName();
  CharSequence getDescription();
  PlaceThumbnailsModel getThumbnails();
  DefaultInstanceHolder getOnClick();
  Ue3LoggingParams getUe3Params();
}
