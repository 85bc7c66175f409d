/*
 * NotificationComposer that wraps one RemoteViewsEditor given at construction; toString, equality
 * and hashing are based on that editor alone.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import com.google.android.apps.gmm.notification.interactive.api.RemoteViewsEditor;

public final class InteractiveNotificationBuilderImpl extends InteractiveNotificationBuilderBase {
    /**
     * Must be non-null, or getViews, hashCode and equals against another object throw
     * NullPointerException.
     */
    private final RemoteViewsEditor interactiveRemoteViews;

    public InteractiveNotificationBuilderImpl(RemoteViewsEditor remoteViewsEditor) {
        this.interactiveRemoteViews = remoteViewsEditor;
    }

    @Override
    public final RemoteViewsEditor getEditor() {
        return this.interactiveRemoteViews;
    }

    @Override
    public final String toString() {
        String editorString = String.valueOf(this.interactiveRemoteViews);
        // The capacity 39 is the fixed text: 38 for "Builder{mutableInteractiveRemoteViews=" and 1
        // for "}".
        return new StringBuilder(String.valueOf(editorString).length() + 39).append("Builder{mutableInteractiveRemoteViews=").append(editorString).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any InteractiveNotificationBuilderBase with an equal editor is equal, whatever its
        // class.
        if (obj instanceof InteractiveNotificationBuilderBase) {
            return this.interactiveRemoteViews.equals(((InteractiveNotificationBuilderBase) obj).getEditor());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (1 * 1000003) ^ this.interactiveRemoteViews.hashCode();
    }
}
