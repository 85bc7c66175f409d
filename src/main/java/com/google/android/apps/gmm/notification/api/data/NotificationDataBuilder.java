/*
 * Abstract fluent builder: each setter returns a NotificationDataBuilder so that calls can be
 * chained, and build produces the NotificationData. The tag and text fields take Optional values,
 * while the component type and intent are passed directly.
 */
package com.google.android.apps.gmm.notification.api.data;

import android.content.Intent;

import com.google.common.base.Optional;

/**
 * Builder for {@link NotificationData}.
 */
public abstract class NotificationDataBuilder {
  public abstract NotificationData build();

  public abstract NotificationDataBuilder setTag(Optional<String> tag);
  public abstract NotificationDataBuilder setComponentType(ComponentType componentType);
  public abstract NotificationDataBuilder setIntent(Intent intent);

  public abstract NotificationDataBuilder setTitles(Optional<String> titles);
  public abstract NotificationDataBuilder setBodies(Optional<String> bodies);
  public abstract NotificationDataBuilder setSubtitles(Optional<String> subtitles);
}
