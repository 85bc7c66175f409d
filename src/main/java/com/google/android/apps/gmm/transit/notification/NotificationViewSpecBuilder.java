package com.google.android.apps.gmm.transit.notification;

import android.widget.RemoteViews;

import com.google.common.a.bb;

/**
 * Builder for NotificationViewSpec; each setter returns the builder so calls can be chained before
 * build.
 */
abstract class NotificationViewSpecBuilder {
  abstract NotificationViewSpecBuilder setCollapsedView(RemoteViews overflowExpandedView);
  abstract NotificationViewSpecBuilder setHeaderText(bb<String> headerText);
  abstract NotificationViewSpecBuilder setEntityId(bb<String> entityId);
  abstract NotificationViewSpecBuilder setCollapsedHasRealTimeData(boolean b);
  abstract NotificationViewSpecBuilder setCollapsedHasAlert(boolean b);
  abstract NotificationViewSpec build();
}
