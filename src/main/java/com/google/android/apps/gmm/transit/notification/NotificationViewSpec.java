/*
 * Declares accessors for a collapsed notification view, optional header and entity texts, and the
 * real-time-data and alert flags.
 */
package com.google.android.apps.gmm.transit.notification;

import android.widget.RemoteViews;

import com.google.common.base.Optional;

abstract class NotificationViewSpec {
  abstract RemoteViews getCollapsedView();
  abstract Optional<String> getHeaderText();
  abstract Optional<String> getEntityId();
  abstract boolean getCollapsedHasRealTimeData();
  abstract boolean getCollapsedHasAlert();
}
