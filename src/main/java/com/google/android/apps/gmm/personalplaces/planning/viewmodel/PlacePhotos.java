/*
 * Receives places through setPlaces and serves images, one through getPhoto or one by index
 * through getPhotoAt, with a selection check keyed by an Integer status.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;

import java.util.List;

/** Photos of plan places. */
public interface PlacePhotos extends di {

  ImageModel getPhoto();

  ImageModel getPhotoAt(int which);

  Boolean isPhotoSelected(Integer status);

  void setPlaces(List<Place> places);
}
