/*
 * RemoteViewsEditor that ignores every edit, so rendering steps can run without any views. Only
 * getRemoteViews fails, throwing IllegalStateException, which also makes
 * InteractiveNotificationBuilderBase.getViews fail when it wraps this editor.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.google.android.apps.gmm.notification.interactive.api.InteractiveAction;
import com.google.android.apps.gmm.notification.interactive.api.RemoteViewsEditor;

public class InteractiveRemoteViewsNullImpl implements RemoteViewsEditor {
    @Override
    public final RemoteViews getRemoteViews() {
        throw new IllegalStateException("Called toRemoteViews() on a InteractiveRemoteViewsNullImpl.");
    }

    /**
     * Unlike the other setters it is not final, so a subclass may override click setup.
     */
    @Override
    public void setOnClick(int viewResId, InteractiveAction interactiveAction) {
    }

    @Override
    public final void setText(int viewResId, CharSequence charSequence) {
    }

    @Override
    public final void setTopDrawable(int viewId, int drawableResId) {
    }

    @Override
    public final void setVisibility(int viewId, int visibility) {
    }

    @Override
    public final void setImageResource(int viewId, int resId) {
    }

    @Override
    public final void setBitmap(int viewId, Bitmap bitmap) {
    }

    @Override
    public final void setTextColor(int viewId, int color) {
    }

    @Override
    public final void setResourceString(int viewId, String methodName, int value) {
    }

    @Override
    public final void setContentDescription(int viewId, CharSequence charSequence) {
    }
}
