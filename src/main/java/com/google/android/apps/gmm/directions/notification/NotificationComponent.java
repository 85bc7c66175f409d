/*
 * Base for notification pieces: each subclass supplies child RemoteViews for a style, and
 * buildViews places them in list order inside one freshly inflated text container.
 */
package com.google.android.apps.gmm.directions.notification;

import android.content.Context;
import android.widget.RemoteViews;

import com.google.android.apps.maps.R;

import java.util.List;

public abstract class NotificationComponent {

  public final Context context;

  protected NotificationComponent(Context context) {
    this.context = context;
  }

  public final RemoteViews buildViews(NotificationStyle type) {
    RemoteViews notificationText = new RemoteViews(context.getPackageName(),
        R.layout.notification_text_container);
    for (RemoteViews childView : buildChildViews(type)) {
      notificationText.addView(R.id.notification_text_container, childView);
    }
    return notificationText;
  }

  /**
   * Called on every buildViews call, so children are rebuilt each time.
   */
  protected abstract List<RemoteViews> buildChildViews(NotificationStyle type);
}
