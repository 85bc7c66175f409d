package com.google.android.apps.gmm.photo.media;

/** Told how a photo upload ended: the uploaded photo's id, or that it failed or was rejected. */
public interface UploadCompletionCallback {
  void onUploadSucceeded(String photoId);

  void onUploadFailed();
}
