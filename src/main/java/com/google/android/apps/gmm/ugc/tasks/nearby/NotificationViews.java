/*
 * Abstract pair of collapsed and expanded remote views for one notification.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import android.widget.RemoteViews;

/**
 * Encapsulates views for notifications.
 */
abstract class NotificationViews {

  abstract RemoteViews getCollapsed();

  abstract RemoteViews getExpanded();
}
