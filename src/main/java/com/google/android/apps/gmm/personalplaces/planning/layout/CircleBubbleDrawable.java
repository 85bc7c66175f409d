package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Drawable value that renders the default bubble background cropped to a circle.
 */
final class CircleBubbleDrawable extends com.google.android.libraries.curvular.j.ag {
  private final int size;

  CircleBubbleDrawable(Object[] args, int size) {
    super(args);
    this.size = 70;
  }

  @Override
  public final Drawable a(Context context) {
    // Each call draws a new bitmap, sized for this context's display density.
    return PlanningItemLayout.createCircleBubble(context, size);
  }
}
