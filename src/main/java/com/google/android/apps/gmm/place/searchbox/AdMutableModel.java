/*
 * Adds writers to AdModel. setAdData supplies place actions together with an optional travel mode,
 * routing category and logging params and the showing-ads flag. setListener attaches the
 * AdActionListener that receives dismiss and select callbacks.
 */
package com.google.android.apps.gmm.place.searchbox;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.PlaceActions;
import com.google.maps.model.places.data.TravelMode;
import com.google.maps.routing2.Category;

import javax.annotation.Nullable;

/** Mutable data model for {@link AdModel} */
public interface AdMutableModel extends AdModel {
  void setAdData(
      PlaceActions placeActions,
      @Nullable TravelMode travelMode,
      @Nullable Category routingCategory,
      @Nullable Ue3LoggingParams loggingParams,
      boolean isShowingAds);

  void setListener(AdActionListener listener);
}
