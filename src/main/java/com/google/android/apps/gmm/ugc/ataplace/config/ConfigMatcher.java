package com.google.android.apps.gmm.ugc.ataplace.config;

import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.maps.gmm.proto2.Marker;

/** Interface for classes requiring configuration matching logic. */
public interface ConfigMatcher {
  /** Whether the given notification type and marker match the configuration. */
  boolean matches(NotificationType type, Marker marker);
}
