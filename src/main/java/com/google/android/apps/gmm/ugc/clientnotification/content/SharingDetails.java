/*
 * Abstract fluent builder that takes collapsed and expanded bitmaps and produces a
 * NotificationIcon; ApplicationComponent implements it.
 */
package com.google.android.apps.gmm.ugc.clientnotification.content;

import android.graphics.Bitmap;

public abstract class SharingDetails {

  public abstract SharingDetails setCollapsed(Bitmap collapsed);

  public abstract SharingDetails setExpanded(Bitmap expanded);

  public abstract NotificationIcon build();
}
