package com.google.android.apps.gmm.photo.media;

/** Whether a media item is a still photo or a video. */
public enum MediaType {
  PHOTO,
  VIDEO
}
