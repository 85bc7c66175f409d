/*
 * Abstract parcelable holder of a notification's tag, target component type and intent, plus
 * optional title, body and subtitle text; toBuilder returns a NotificationDataBuilder whose build
 * yields a NotificationData.
 */
package com.google.android.apps.gmm.notification.api.data;

import android.content.Intent;
import android.os.Parcelable;

import com.google.common.base.Optional;

/**
 * Parcelable content and destination of a notification.
 */
public abstract class NotificationData implements Parcelable {
  public abstract Optional<String> getTag();

    public abstract ComponentType getComponentType();

  public abstract Intent getIntent();

  public abstract Optional<String> getTitles();

  public abstract Optional<String> getBodies();

  public abstract Optional<String> getSubtitles();

  public abstract NotificationDataBuilder toBuilder();
}
