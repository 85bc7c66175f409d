/*
 * Abstract RemoteViewsProvider whose only member is getRemoteViews; RemoteViewsNotification
 * implements it by returning the RemoteViews it wraps.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import android.widget.RemoteViews;

import com.google.android.apps.gmm.notification.interactive.api.RemoteViewsProvider;

public abstract class InteractiveNotificationBase implements RemoteViewsProvider {
    @Override
    public abstract RemoteViews getRemoteViews();
}
