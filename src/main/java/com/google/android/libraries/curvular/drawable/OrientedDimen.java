/*
 * Chooses a dimension by orientation and by phone or tablet, and forwards each pixel query to the
 * chosen one. Selection happens on every call, so a configuration change is picked up without
 * rebuilding the object.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/**
 * Represents a dimension that can have different values depending on the current
 * orientation.
 */
public class OrientedDimen extends OrientationPair<Dimension>
    implements Dimension, com.google.android.libraries.curvular.j.aw {

  public OrientedDimen(
      Dimension portraitPhone, Dimension landscapePhone,
      Dimension portraitTablet, Dimension landscapeTablet) {
    // Phone values fill the start slots and tablet values fill the end slots that select reads.
    super(portraitPhone, landscapePhone, portraitTablet, landscapeTablet);
  }

  @Override
  public final float getPixels(Context context) {
    return select(context).getPixels(context);
  }

  @Override
  public final int getPixelOffset(Context context) {
    return select(context).getPixelOffset(context);
  }

  @Override
  public final int getPixelSize(Context context) {
    return select(context).getPixelSize(context);
  }
}
