/*
 * Pairs each notification text style with the layout for its text views and a dimension resource
 * giving the pixel edge of its square icons.
 */
package com.google.android.apps.gmm.directions.notification;

import com.google.android.apps.maps.R;

public enum NotificationStyle {
  TITLE(R.layout.notification_title_text, R.dimen.title_icon_width), 
  DESCRIPTION(R.layout.notification_description_text, R.dimen.description_icon_width);

  public final int layoutId;
  public final int iconSizeRes;

  private NotificationStyle(int layoutId, int iconSizeRes) {
    this.layoutId = layoutId;
    this.iconSizeRes = iconSizeRes;
  }
}
