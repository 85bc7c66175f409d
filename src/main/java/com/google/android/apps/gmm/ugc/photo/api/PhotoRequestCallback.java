package com.google.android.apps.gmm.ugc.photo.api;

/** Told whether a photo request to the server succeeded. */
public interface PhotoRequestCallback {
  void onPhotoRequestResult(boolean success);
}
