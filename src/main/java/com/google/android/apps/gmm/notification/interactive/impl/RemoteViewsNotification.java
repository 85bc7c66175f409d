/*
 * Immutable InteractiveNotificationBase wrapping one non-null RemoteViews, created by
 * InteractiveNotificationBuilderBase.getViews; equality and hashing follow the wrapped views.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import android.widget.RemoteViews;

final class RemoteViewsNotification extends InteractiveNotificationBase {
    private final RemoteViews remoteViews;

    RemoteViewsNotification(RemoteViews remoteViews) {
        if (remoteViews == null) {
            throw new NullPointerException("Null remoteViews");
        }
        this.remoteViews = remoteViews;
    }

    @Override
    public final RemoteViews getRemoteViews() {
        return this.remoteViews;
    }

    @Override
    public final String toString() {
        String remoteViewsString = String.valueOf(this.remoteViews);
        // The capacity 41 is the fixed text: 40 for "InteractiveNotificationImpl{remoteViews=" and
        // 1 for "}".
        return new StringBuilder(String.valueOf(remoteViewsString).length() + 41).append("InteractiveNotificationImpl{remoteViews=").append(remoteViewsString).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any InteractiveNotificationBase whose views are equal counts as equal, regardless of its
        // class.
        if (obj instanceof InteractiveNotificationBase) {
            return this.remoteViews.equals(((InteractiveNotificationBase) obj).getRemoteViews());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (1 * 1000003) ^ this.remoteViews.hashCode();
    }
}
