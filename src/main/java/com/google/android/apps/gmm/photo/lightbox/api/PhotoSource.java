/*
 * Contract for a lightbox photo source. It covers lookup of controls by URL, the selected position
 * and total, adding, removing and loading photos, and applying photo info, details and reviews.
 */
package com.google.android.apps.gmm.photo.lightbox.api;

import com.google.android.apps.gmm.photo.lightbox.spec.ControlSpec;
import com.google.android.apps.gmm.photo.media.SendMode;
import com.google.au.proto.PlaceEntity2;
import com.google.data.proto.entity.photo.PhotoInfo;
import com.google.maps.entity.EnumDescriptorHolder;

import javax.annotation.Nullable;

/**
 * Specifies photo sources.
 */
public interface PhotoSource {

  /**
   * May return null when nothing matches the URL.
   */
  @Nullable
  ControlSpec getPhotoByUrl(String url);

  void setPosition(int position);

  void applyPhotoInfo(PhotoInfo photoInfo);

  void applyPhotoDetails(PlaceEntity2 photo);

  void loadPhoto(PlaceEntity2 photo, SendMode options,
      String photoUrl);

  void applyReview(String photoUrl, EnumDescriptorHolder reviewSpec);

  boolean isLoading();

  void onPhotoRemoved(int position);

  void addPhoto(PlaceEntity2 photo);

  void selectPage(int position);

  void setTotal(int size);

}
