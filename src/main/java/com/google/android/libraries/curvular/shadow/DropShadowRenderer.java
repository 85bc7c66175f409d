package com.google.android.libraries.curvular.shadow;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.cache.ReferenceValueMap;
import com.google.android.libraries.curvular.cache.WeakValueMap;
import com.google.common.a.bh;

import java.lang.ref.Reference;

/**
 * Generates a drop shadow bitmap from any {@link Drawable}.
 *
 * <p>To use this class, call {@link #createDropShadowBitmap(Drawable, int, int, int, int, boolean)}.
 * Results are cached per drawable state and shadow parameters, so the blur is computed once for
 * each combination.
 */
public final class DropShadowRenderer {

  /**
   * Values are held through References, so a cached bitmap can be collected once nobody else holds
   * it. Lookups must therefore handle a cleared reference.
   */
  private static final ReferenceValueMap<DropShadowBitmapStateBase, Bitmap> shadowCache = new WeakValueMap();

  /**
   * This is the main entry point to {@link DropShadowRenderer}.
   *
   * @param drawable the {@link Drawable} from which to generate the drop shadow; must have an intrinsic size
   *     ({@link Drawable#getIntrinsicWidth()} and {@link Drawable#getIntrinsicHeight()} both return positive
   *     values, e.g. {@link BitmapDrawable})
   * @param shadowRadiusPx radius of the shadow
   * @param shadowDxPx horizontal offset of the shadow
   * @param shadowDyPx vertical offset of the shadow
   * @param shadowColor color of the shadow as an ARGB number
   * @return a {@link Bitmap} that draws the given Drawable and a drop shadow behind it
   */
  public static Bitmap createDropShadowBitmap(
      Drawable drawable,
      int shadowRadiusPx,
      int shadowDxPx,
      int shadowDyPx,
      int shadowColor,
      boolean keepOriginalSize) {
    // Reuse a bitmap already rendered for the same drawable state and shadow parameters.
    DropShadowBitmapState state = new DropShadowBitmapState(
        drawable.getConstantState(),
        shadowRadiusPx,
        shadowDxPx,
        shadowDyPx,
        shadowColor,
        keepOriginalSize);
    shadowCache.expungeStale();
    Reference<?> reference = (Reference<?>) shadowCache.references.get(state);
    // A cleared reference gives a null candidate, and the shadow is then rendered again.
    Bitmap candidate = (Bitmap) (reference != null ? reference.get() : null);
    if (candidate != null) {
      return candidate;
    }
    // Filled by extractAlpha with the position of the blurred alpha relative to the source. It
    // stays {0, 0} if blurAlpha falls back to the source bitmap.
    int[] offset = new int[2];
    // Bitmap.createBitmap rejects non-positive sizes, so both values must be positive.
    int intrinsicWidth = drawable.getIntrinsicWidth();
    int intrinsicHeight = drawable.getIntrinsicHeight();
    bh.a(intrinsicWidth > 0 && intrinsicHeight > 0,
        "The original Drawable doesn't have an intrinsic size. "
            + "Drawable: %s, Width: %s, Height:%s",
        drawable,
        intrinsicWidth,
        intrinsicHeight);
    // Only alpha is needed here: this pass produces the mask that is blurred into the shadow.
    Bitmap outputBitmap = Bitmap.createBitmap(
        intrinsicWidth,
        intrinsicHeight,
        Bitmap.Config.ALPHA_8);
    Canvas canvas = new Canvas(outputBitmap);
    // This leaves the caller's drawable with bounds (0, 0, intrinsicWidth, intrinsicHeight).
    drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
    drawable.draw(canvas);
    Bitmap blurAlpha = blurAlpha(outputBitmap, shadowRadiusPx, offset);

    // With keepOriginalSize the output keeps the drawable's size, so the blur and the offset may
    // be clipped.
    int outputWidth = outputBitmap.getWidth();
    int outputHeight = outputBitmap.getHeight();

    if (!keepOriginalSize) {
      // Now expand the size of the shadow bitmap so that the blurred shadow isn't
      // cut off.
      outputWidth = blurAlpha.getWidth() + 2 * Math.abs(shadowDxPx);
      // Padding is symmetric so the shadow fits whichever sign the offset has. For example, a
      // 120x120 blur with dx 4 and dy -6 gives a 128x132 bitmap.
      outputHeight = blurAlpha.getHeight()  + 2 * Math.abs(shadowDyPx);
    }

    // Wrap the blurred Bitmap in a new Bitmap that's custom colored and translated.
    outputBitmap = Bitmap.createBitmap(
        outputWidth,
        outputHeight,
        Bitmap.Config.ARGB_8888);
    canvas = new Canvas(outputBitmap);
    Paint paint = new Paint();
    // SRC_ATOP paints shadowColor only where the mask has alpha, keeping the mask's alpha.
    paint.setColorFilter(new PorterDuffColorFilter(shadowColor, PorterDuff.Mode.SRC_ATOP));
    if (!keepOriginalSize) {
      // Shifts the origin so that negative offsets still land inside the padded bitmap.
      canvas.translate(Math.abs(shadowDxPx), Math.abs(shadowDyPx));
    }
    canvas.drawBitmap(blurAlpha, shadowDxPx, shadowDyPx, paint);
    // Undoes the extractAlpha offset, so the drawable sits where its source was inside the blur.
    // The shadow is drawn first so that it ends up behind the drawable.
    canvas.translate(-offset[0], -offset[1]);
    drawable.draw(canvas);

    shadowCache.put(state, outputBitmap);
    return outputBitmap;
  }

  /**
   * Returns a blurred alpha channel from this source bitmap, with color cleared. Given offsets will contain x/y
   * offsets from source location given shadow depth.
   *
   * @param bitmap bitmap to blur
   * @param blurRadiusPx radius to blur
   * @param offset output parameter that will return a two element int[] with the x/y offset of the alpha.
   *
   * @return an alpha channel bitmap representing the blurred bitmap, or the source bitmap if extraction fails
   */
  private static Bitmap blurAlpha(Bitmap bitmap, int blurRadiusPx, int[] offset) {
    Paint paint = new Paint();
    paint.setMaskFilter(new BlurMaskFilter((float) blurRadiusPx, BlurMaskFilter.Blur.NORMAL));
    try {
      // On failure the source bitmap comes back unblurred and offset is left untouched.
      return bitmap.extractAlpha(paint, offset);
    } catch (RuntimeException e) {
      // Fall back to the unblurred source bitmap.
      return bitmap;
    }
  }
}
