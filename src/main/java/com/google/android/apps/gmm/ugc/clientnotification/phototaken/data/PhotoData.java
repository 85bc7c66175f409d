package com.google.android.apps.gmm.ugc.clientnotification.phototaken.data;

import android.net.Uri;
import com.google.android.apps.gmm.map.geometry.LatLng2;

/** A photo found on the device, with where and when it was taken and how it was offered. */
public abstract class PhotoData {

  public abstract Uri getPhotoUri();

  public abstract org.b.a.b_2 getPhotoTakenTime();

  @f.a.a_2
  public abstract LatLng2 getLatLng();

  public abstract boolean isValidForNotification();

  public abstract boolean wasShownInNotification();

  public abstract boolean wasShownInDelayedNotification();

  public abstract boolean wasUploaded();

  public abstract boolean isFaceDetected();
}
