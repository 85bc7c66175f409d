package com.google.android.apps.gmm.transit.notification;

import android.widget.RemoteViews;

import com.google.common.a.bb;

/**
 * Accessors for the collapsed notification view and its header fields.
 */
abstract class NotificationViewSpec {
  abstract RemoteViews getCollapsedView();
  abstract bb<String> getHeaderText();
  abstract bb<String> getEntityId();
  abstract boolean getCollapsedHasRealTimeData();
  abstract boolean getCollapsedHasAlert();
}
