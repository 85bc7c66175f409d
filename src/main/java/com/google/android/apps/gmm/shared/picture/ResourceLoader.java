/*
 * Makes a new Picture from one drawable resource on each get() call, so the cache can hold the
 * recording instead of the drawable.
 */
package com.google.android.apps.gmm.shared.picture;

import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;

import com.google.common.base.Supplier;

/** Records a drawable resource into a picture, at the resource's own size, for the cache. */
public final class ResourceLoader implements Supplier<Picture> {
  private final ResourceDrawableProvider provider;
  private final int resId;

  public ResourceLoader(ResourceDrawableProvider provider, int resId) {
    this.provider = provider;
    this.resId = resId;
  }

  @Override
  public Picture get() {
    Drawable drawable = provider.resources.getDrawable(resId, null);
    // Math.max keeps each side at least 1, so a drawable with no intrinsic size, which reports -1,
    // is recorded at 1 by 1.
    int width = Math.max(1, drawable.getIntrinsicWidth());
    int height = Math.max(1, drawable.getIntrinsicHeight());
    Picture picture = new Picture();
    Canvas canvas = picture.beginRecording(width, height);
    // The bounds must be set before draw, which paints only within them.
    drawable.setBounds(0, 0, width, height);
    drawable.draw(canvas);
    picture.endRecording();
    return picture;
  }
}
