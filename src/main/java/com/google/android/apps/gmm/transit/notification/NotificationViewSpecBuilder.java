/*
 * Declares a fluent builder for NotificationViewSpec: each setter returns the builder so calls can
 * be chained, and build() turns the values set so far into the spec.
 */
package com.google.android.apps.gmm.transit.notification;

import android.widget.RemoteViews;

import com.google.common.base.Optional;

abstract class NotificationViewSpecBuilder {
  abstract NotificationViewSpecBuilder setCollapsedView(RemoteViews overflowExpandedView);
  abstract NotificationViewSpecBuilder setHeaderText(Optional<String> headerText);
  abstract NotificationViewSpecBuilder setEntityId(Optional<String> entityId);
  abstract NotificationViewSpecBuilder setCollapsedHasRealTimeData(boolean b);
  abstract NotificationViewSpecBuilder setCollapsedHasAlert(boolean b);
  abstract NotificationViewSpec build();
}
