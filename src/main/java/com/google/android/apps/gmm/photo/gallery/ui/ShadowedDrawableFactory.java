/*
 * Produces a copy of a resource drawable with a blurred shadow offset beneath it. Only bitmap
 * drawables are processed; any other drawable, and any bitmap too short to give a blur radius of
 * at least one pixel, is returned as loaded. For a bitmap, the source is first drawn into an alpha
 * mask. The mask is then drawn blurred in the shadow color, shifted down by the radius, into a
 * larger ARGB bitmap. Finally the source is drawn on top at the origin and the result is wrapped
 * in a new BitmapDrawable.
 */
package com.google.android.apps.gmm.photo.gallery.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * Draws a shadow below a drawable.
 */
public final class ShadowedDrawableFactory extends ag {

  /**
   * The id of the resource used behind this value.
   */
  private final int resId;

  /**
   * Creates a shadowed resource drawable value.
   *
   * @param resId The id of the resource used behind this value.
   */
  public ShadowedDrawableFactory(int resId) {
    super(new Object[] {resId});
    this.resId = resId;
  }

  @Override
  public Drawable a(Context context) {
    Drawable drawable = com.google.android.libraries.curvular.j.b_2.c(resId).a(context);
    // Only a BitmapDrawable exposes the pixels needed for the mask, so other drawables are
    // returned unchanged.
    if (!(drawable instanceof BitmapDrawable)) {
      return drawable;
    }

    Bitmap source = ((BitmapDrawable) drawable).getBitmap();

    // The radius is 5% of the source height; for example, a 100px image gives 5, while anything
    // under 20px tall floors to 0 and is returned unchanged.
    float radius = source.getHeight() * 0.05f;
    if (Math.floor(radius) <= 0) {
      return drawable;
    }

    Resources res = context.getResources();
    int shadowColor = context.getResources().getColor(R.color.ic_comment_shadow);

    // The canvas grows by two radii in each dimension so the blur has room; for example, 100x100
    // with radius 5 becomes 110x110.
    int w = source.getWidth() + (int) (radius + radius);
    int h = source.getHeight() + (int) (radius + radius);
    Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Canvas canvas = new Canvas(mask);
    // The source is drawn into the mask's top-left corner with the SRC_OUT transfer mode.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
    canvas.drawBitmap(source, 0, 0, paint);

    paint.reset();
    paint.setAntiAlias(true);
    paint.setColor(shadowColor);
    // The blur radius matches the padding added to the canvas size.
    paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
    paint.setFilterBitmap(true);

    Bitmap shadow = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
    canvas = new Canvas(shadow);
    // The mask is drawn shifted down by the radius using the shadow color and blur, which places
    // the shadow below the source.
    canvas.drawBitmap(mask, 0, radius, paint);
    // The mask is no longer needed once it has been drawn, so its pixels are released immediately.
    mask.recycle();

    paint.reset();
    paint.setAntiAlias(true);
    // The source is drawn at the origin over the shadow, with only antialiasing set, because the
    // paint was reset after the shadow pass.
    canvas.drawBitmap(source, 0, 0, paint);

    return new BitmapDrawable(res, shadow);
  }
}
