package com.google.android.apps.gmm.notification.api.data;

import android.content.Intent;
import android.os.Parcelable;

import com.google.common.a.bb;

/**
 * Parcelable content and destination of a notification.
 */
public abstract class NotificationData implements Parcelable {
  public abstract bb<String> getTag();

    /**
     * Parceled by enum name, so renaming a constant stops existing parcels from being read.
     */
    public abstract ComponentType getComponentType();

  public abstract Intent getIntent();

  public abstract bb<String> getTitles();

  public abstract bb<String> getBodies();

  public abstract bb<String> getSubtitles();

  public abstract NotificationDataBuilder toBuilder();
}
