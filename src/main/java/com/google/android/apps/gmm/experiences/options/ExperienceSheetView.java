/*
 * Display contract for experience sheets: show a dialog that reports back a Place, an option alone
 * or with a route candidate, a route photo, or a vehicle entity with an optional name and mid.
 */
package com.google.android.apps.gmm.experiences.options;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.entity.VehicleInfo;

import javax.annotation.Nullable;

public interface ExperienceSheetView {

  void showDialog(ResultCallback<Place> place);

  /**
   * @param option The option that should be shown.
   */
  void showOption(ExperienceSheetOption option);

  /**
   * @param option The option that should be shown.
   */
  void showOptionWithCandidate(ExperienceSheetOption option, RouteResponse candidate);

  /**
   * photo may be null, so implementations must handle a path with no image.
   */
  void showPhoto(RouteResponse path, @Nullable Bitmap photo);

  void showEntity(VehicleInfo entity);

  /**
   * Only searchForMid may be null; placeName and entity are not marked nullable.
   */
  void showEntityWithName(
      String placeName, VehicleInfo entity, @Nullable String searchForMid);
}
