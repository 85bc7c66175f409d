package com.google.android.apps.gmm.place.parkinglocation;

import com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselModel;
import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;

/** A carousel model for displaying parking location photos. */
public interface ParkingLocationPhotoSource extends CarouselModel {

  /**
   * Sets the photos of the given parking location to be displayed.
   */
  void setPhotos(ParkingLocation parkingLocation);
}
