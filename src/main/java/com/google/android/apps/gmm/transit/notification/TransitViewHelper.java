/*
 * Renders TextViews and Drawables into ARGB_8888 bitmaps, and builds a TransitStepInfo from a
 * TextView's paint plus three pixel dimensions read from the injected Resources. The bitmap
 * helpers are static and need no instance; only buildTextStyle uses the stored resources.
 */
package com.google.android.apps.gmm.transit.notification;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.gmm.map.decoration.TransitStepInfo;
import com.google.android.apps.maps.R;

/**
 * Utilities to help with drawing to canvases.
 */
public final class TransitViewHelper {

  public final Resources resources;

  @f.b.a_2
  public TransitViewHelper(Resources resources) {
    this.resources = resources;
  }

  public static Bitmap createTextViewBitmap(TextView view) {
    view.measure(-2, -2);

    // Bitmaps need at least one pixel in each dimension.
    int w = Math.max(1, view.getMeasuredWidth());
    int h = Math.max(1, view.getMeasuredHeight());
    // draw uses the bounds set by layout, so layout must come after measure and before drawing.
    view.layout(0, 0, w, h);
    Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(b);
    view.draw(c);
    return b;
  }

  public static Bitmap createDrawableBitmap(Context context, Drawable drawable, int width, int height) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // The bitmap takes its density from the display metrics, and the drawable is stretched to fill
    // its full width and height.
    Bitmap bitmap = Bitmap.createBitmap(displayMetrics, width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  /**
   * Builds the transit line text style from the paint of the given <TextView> <view>.
   */
  public TransitStepInfo buildTextStyle(TextView view) {
    // Wrap-content layout params are set on the view first. The returned info keeps the view's
    // Paint together with the three resource dimensions, each converted to pixels.
    view.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    TransitStepInfo info = new TransitStepInfo();
    info.resources = resources;
    info.paint = view.getPaint();
    info.strokeWidth = resources.getDimensionPixelSize(
        R.dimen.transit_line_text_size);
    info.marginBottom = resources.getDimensionPixelSize(
        R.dimen.transit_line_text_min_width);
    info.marginEnd = resources.getDimensionPixelSize(
        R.dimen.transit_line_text_max_width);
    return info;
  }
}
