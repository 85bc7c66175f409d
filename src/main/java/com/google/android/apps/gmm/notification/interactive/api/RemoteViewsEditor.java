/*
 * Operations that populate code applies to notification views, each addressed by a view id.
 * setOnClick attaches an InteractiveAction, which ViewActionCollector records by target when a
 * layout is rerun on click.
 */
package com.google.android.apps.gmm.notification.interactive.api;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

public interface RemoteViewsEditor {
    RemoteViews getRemoteViews();

    void setBitmap(int i, Bitmap bitmap);

    void setContentDescription(int i, CharSequence charSequence);

    void setImageResource(int i, int i2);

    void setIntValue(int i, int i2);

    void setOnClick(int i, InteractiveAction interactiveAction);

    void setProgress(int i, int i2);

    void setResourceString(int i, String str, int i2);

    void setText(int i, CharSequence charSequence);

    void setVisibility(int i, int i2);
}
