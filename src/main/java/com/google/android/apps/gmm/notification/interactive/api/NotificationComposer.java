/*
 * Gives populate code an editor for setting view contents and a provider for the finished
 * RemoteViews.
 */
package com.google.android.apps.gmm.notification.interactive.api;

public interface NotificationComposer {
    RemoteViewsEditor getEditor();

    RemoteViewsProvider getViews();
}
