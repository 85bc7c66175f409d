package com.google.android.apps.gmm.ugc.photo.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.common.collect.ImmutableMap;
import com.google.ugcdata.proto.model.entrypoint.PhotoNotificationType;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The photo contribution service: opens the photo picker, uploads the photos picked for places and
 * sends the user's feedback on suggested photos.
 */
public interface PhotoModel {
  /** Opens the picker for photos to contribute. */
  void openPhotoPicker();

  /**
   * Uploads the photos picked for each place. The listener hears whether the user confirmed or
   * cancelled; on a confirmation the place's photos are refreshed.
   */
  void uploadPhotos(
      ImmutableMap<Place, ?> photosByPlace,
      com.google.common.c.ih<?, ?> photoExtras,
      PhotoNotificationType reviewType,
      int photoCount,
      @Nullable String sessionId,
      PhotoActionListener listener);

  /**
   * Sends the user's verdict on the photos with the given ids; the type is the number of the
   * verdict. The callback hears whether the server took it.
   */
  void sendFeedback(int feedbackType, List<String> photoIds, PhotoRequestCallback callback);

  /** Drops the place's suggested photos; the callback hears whether the server took it. */
  void dismissPlace(Place place, PhotoRequestCallback callback);
}
