/*
 * Abstract pair of collapsed and expanded bitmaps, implemented by ChartCache and produced by
 * SharingDetails builders.
 */
package com.google.android.apps.gmm.ugc.clientnotification.content;

import android.graphics.Bitmap;

public abstract class NotificationIcon {
  
  public abstract Bitmap getCollapsed();

  
  public abstract Bitmap getExpanded();
}
