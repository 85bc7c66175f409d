/*
 * Loads a drawable from the Android resource whose id the wrapped AndroidResource holds, asking
 * the context's resources on each createDrawable call.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * {@link DrawableValue} wrapper for an Android drawable resource.
 */
final class DrawableResourceSpec extends com.google.android.libraries.curvular.j.ag {
  /**
   * Only the id of this resource is read here.
   */
  private final AndroidResource resourceSpec;

  DrawableResourceSpec(Object[] args, AndroidResource resourceSpec) {
    super(args);
    this.resourceSpec = resourceSpec;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    return context.getResources().getDrawable(resourceSpec.id);
  }
}
