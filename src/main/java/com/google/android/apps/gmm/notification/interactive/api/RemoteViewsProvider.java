/*
 * Exposes the finished RemoteViews; NotificationRenderer.buildView returns it after populate.
 */
package com.google.android.apps.gmm.notification.interactive.api;

import android.widget.RemoteViews;

public interface RemoteViewsProvider {
    RemoteViews getRemoteViews();
}
