/*
 * NotificationComposer whose subclasses supply the RemoteViewsEditor, from which getViews derives
 * the provider.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import com.google.android.apps.gmm.notification.interactive.api.NotificationComposer;
import com.google.android.apps.gmm.notification.interactive.api.RemoteViewsEditor;
import com.google.android.apps.gmm.notification.interactive.api.RemoteViewsProvider;

public abstract class InteractiveNotificationBuilderBase implements NotificationComposer {
    @Override
    public abstract RemoteViewsEditor getEditor();

    /**
     * Creates a new RemoteViewsNotification on every call from the editor's current RemoteViews.
     * With an InteractiveRemoteViewsNullImpl editor this throws IllegalStateException.
     */
    @Override
    public final RemoteViewsProvider getViews() {
        return new RemoteViewsNotification(getEditor().getRemoteViews());
    }
}
