package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.photo.media.MediaItem;

/** Holds information related to a taken photo. */
public abstract class PhotoTakenInfo {
  /** Returns the photo that was taken. */
  public abstract MediaItem getPhoto();

  /**
   * Location state recorded alongside the photo returned by getPhoto.
   */
  public abstract IAmHereState getLocation();

  public abstract boolean isValid();
}
