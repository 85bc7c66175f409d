package com.google.android.apps.gmm.photo.media;

import com.google.ag.bv;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Uploads photos for an account. The source is the proto enum that names where the upload started;
 * photos are {@link Photo}s or {@link MediaItem}s. The callback, if any, hears how the upload ended.
 */
public interface PhotoManager {
  void upload(
      String account,
      bv source,
      PhotoLocationInfo location,
      List<?> photos,
      @Nullable String sessionId,
      @Nullable UploadCompletionCallback callback);

  default void upload(
      String account, bv source, PhotoLocationInfo location, List<?> photos, @Nullable String sessionId) {
    upload(account, source, location, photos, sessionId, null);
  }

  default void uploadPhotos(
      String account, bv source, PhotoLocationInfo location, List<?> photos, @Nullable String sessionId) {
    upload(account, source, location, photos, sessionId, null);
  }
}
