/*
 * Supplies a constellation header from a Place6 message, using its label as the text and a
 * circle-cropped photo as the image.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationNameModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.maps.proto.Place6;
import com.google.maps.proto.RoadGeometry;
import com.google.maps.proto.RoadResponse;

final class PlaceHeaderItem implements ConstellationNameModel {

  private final Place6 placeInfo;

  PlaceHeaderItem(Place6 placeInfo) {
    this.placeInfo = placeInfo;
  }

  @Override
  public final CharSequence getText() {
    // There is no explicit null check here, so a null placeInfo throws from the field access
    // itself.
    return this.placeInfo.label;
  }

  @Override
  public final ImageModel getNameHeader() {
    Place6 place6 = this.placeInfo;
    if (place6 == null) {
      throw new NullPointerException();
    }

    // Unset nested messages are replaced by their default instances. A place with no location or
    // geometry therefore still yields an image model, built from whatever photoUrl the default
    // geometry holds.
    RoadResponse location = place6.location;
    if (location == null) {
      location = RoadResponse.parserInstance;
    }

    RoadGeometry roadGeometry = location.geometry;
    if (roadGeometry == null) {
      roadGeometry = RoadGeometry.defaultInstance;
    }

    return new ImageModel(roadGeometry.photoUrl, FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP, R.drawable.quantum_logo_avatar_circle_blue_color_144, 0);
  }
}
