/*
 * Builds an image RemoteViews for BitmapComponent and StepListComponent from a given layout, which
 * must hold an R.id.icon_image view.
 */
package com.google.android.apps.gmm.directions.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.google.android.apps.maps.R;

final class IconViewFactory {

  static RemoteViews createIconViews(Context context, Bitmap icon,
      String contentDescription, int layoutId) {
    RemoteViews result = new RemoteViews(context.getPackageName(), layoutId);
    result.setImageViewBitmap(R.id.icon_image, icon);
    // The description is set through a reflective view call, and only when one is given.
    if (contentDescription != null) {
      result.setCharSequence(R.id.icon_image, "setContentDescription",
          contentDescription);
    }
    return result;
  }
}
