/*
 * Fills a NotificationBuilder with a custom layout that places a small icon, and optionally
 * colored text, in front of the title, with the subtitle below. The heads-up view is built first
 * and then cloned for the expanded view, which differs only by allowing two subtitle lines. Both
 * views and a style are set on the builder, which is then returned.
 */
package com.google.android.apps.gmm.ugc.clientnotification.content;

import android.app.Application;
import android.os.Build;
import android.support.v4.app.cq;
import android.widget.RemoteViews;

import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.views.api.model.RemoteViewsOption;
import com.google.android.apps.maps.R;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class NotificationChannelHelper {
  /**
   * Supplies the package name for the views and the display density for the icon size.
   */
  private final Application application;


  public final NotificationBuilder buildNotification(
      NotificationBuilder notificationBuilder,
      int icon,
      @Nullable AppModule iconText,
      CharSequence title,
      CharSequence subtitle) {
    RemoteViews headsUpView = new RemoteViews(application.getPackageName(),
        R.layout.icon_in_front_of_title_notification);
    // The icon bound in pixels is 18 dp above API 19 and 20 dp otherwise; for example, density 2.0
    // on API 26 gives round(36.0), which is 36 pixels.
    int iconDimension = Math.round(
        ((Build.VERSION.SDK_INT > 19) ? 18.0f : 20.0f)
            * application.getResources().getDisplayMetrics().density);
    headsUpView.setInt(
        R.id.icon_in_front_of_title_notification_icon_before_title, "setMaxWidth", iconDimension);
    headsUpView.setInt(
        R.id.icon_in_front_of_title_notification_icon_before_title, "setMaxHeight", iconDimension);
    headsUpView.setImageViewResource(R.id.icon_in_front_of_title_notification_icon_before_title, icon);
    headsUpView.setViewVisibility(R.id.icon_in_front_of_title_notification_icon_before_title, 0);
    // A null module or empty text skips setting the text and its color, and only changes the
    // visibility of the text-before-title view.
    if (iconText == null || iconText.getText().isEmpty()) {
      headsUpView.setViewVisibility(R.id.icon_in_front_of_title_notification_text_before_title, 8);
    } else {
      headsUpView.setTextViewText(
          R.id.icon_in_front_of_title_notification_text_before_title, iconText.getText());
      headsUpView
        .setTextColor(R.id.icon_in_front_of_title_notification_text_before_title, iconText.getColor());
      headsUpView
          .setViewVisibility(R.id.icon_in_front_of_title_notification_text_before_title, 0);
    }
    headsUpView.setTextViewText(R.id.icon_in_front_of_title_notification_title, title);
    headsUpView
      .setTextViewText(R.id.icon_in_front_of_title_notification_subtitle, subtitle);

    // Cloning after all the shared settings lets the expanded view inherit them, so only the
    // max-lines change is applied to it alone.
    RemoteViews expandedView = headsUpView.clone();
    expandedView.setInt(R.id.icon_in_front_of_title_notification_subtitle, "setMaxLines", 2);

    // The casts restore the NotificationBuilder type after each chained setter, and the empty
    // option arrays pass no extra options.
    return (NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) notificationBuilder
        .setHeadsUpView(headsUpView, new RemoteViewsOption[0]))
        .setBigContentView(expandedView, new RemoteViewsOption[0]))
        .setStyle(new cq());
  }

  @Inject
  public NotificationChannelHelper(Application application) {
    this.application = application;
  }

}
