package com.google.android.apps.gmm.shared.picture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.base.geometry.ImmutableRectF;
import com.google.android.apps.gmm.base.geometry.ReadOnlyRectF;

import javax.annotation.Nullable;

/**
 * Drawable that renders a picture through a cached bitmap sized to the
 * canvas transform.
 *
 */
public final class ResourceDrawable extends Drawable {
  /**
   * Cache used as scratch space to hold the effective transform during the
   * computation in draw operations.
   */
  private static final ThreadLocal<Matrix> MATRIX_CACHE = new MatrixThreadLocal();

  /** Scratch space for the values of the effective transform. */
  private static final ThreadLocal<float[]> VALUES_CACHE = new FloatArrayThreadLocal();

  /** Bitmap produced by the last draw, or null if nothing was drawn. */
  @Nullable
  private Bitmap cachedBitmap;

  /**
   * Rectangle that defines the bounds of {@link #cachedBitmap}, reused across
   * draws.
   */
  private final RectF destRect = new RectF();

  /**
   * Whether the drawable has been mutated.
   *
   * @see #mutate()
   */
  private boolean mutated;

  /**
   * Drawing parameters and paint, shared between drawables until
   * {@link #mutate()} replaces them.
   */
  private DrawableState state;

  /**
   * Constructs a drawable resource according to the specified options.
   */
  ResourceDrawable(
      PictureCache cache,
      Picture picture,
      ReadOnlyRectF bounds,
      int width,
      int height,
      Bitmap.Config config,
      int opacity) {
    // A drawable built here owns a fresh state and paint; drawables made from its constant state
    // share both.
    this.state =
        new DrawableState(
            new DrawParams(cache, picture, bounds, width, height, config, opacity),
            new Paint());
    // Dithering and bitmap filtering start on; setDither can turn dithering off later.
    this.state.paint.setDither(true);
    this.state.paint.setFilterBitmap(true);
  }

  /**
   * Used by {@link DrawableState} to create drawables sharing its state.
   */
  ResourceDrawable(DrawableState state) {
    // Shares the given state, including its paint, with the drawable it came from.
    this.state = state;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    int width = bounds.width();
    int height = bounds.height();

    // Per-thread scratch objects avoid allocating on every draw; both are overwritten below before
    // being read.
    Matrix matrix = MATRIX_CACHE.get();
    float[] values = VALUES_CACHE.get();
    canvas.getMatrix(matrix);
    matrix.getValues(values);

    // Scale and fractional pixel offset of the canvas transform.
    float hScale = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    // Lengths of the transformed unit vectors, so the scale stays correct under rotation or skew.
    float vScale = (float) Math.hypot(values[Matrix.MSKEW_X], values[Matrix.MSCALE_Y]);
    float hOffset = values[Matrix.MTRANS_X];
    float vOffset = values[Matrix.MTRANS_Y];
    // Only the sub-pixel part of the translation is kept, always in [0, 1): 12.3 gives 0.3 and
    // -2.25 gives 0.75.
    float hOffsetRemainder = hOffset - (float) Math.floor(hOffset);
    float vOffsetRemainder = vOffset - (float) Math.floor(vOffset);

    // The bitmap is sized in device pixels and also covers the fractional offset.
    float scaledPixelWidth = width * hScale;
    float scaledPixelHeight = height * vScale;
    float hEnd = hOffsetRemainder + scaledPixelWidth;
    float vEnd = vOffsetRemainder + scaledPixelHeight;
    // The floor of the remainder is 0. Example: remainder 0.3, width 10 and scale 2 give hEnd 20.3
    // and a bitmap 21 pixels wide.
    int scaledWidth = (int) (Math.ceil(hEnd) - Math.floor(hOffsetRemainder));
    int scaledHeight = (int) (Math.ceil(vEnd) - Math.floor(vOffsetRemainder));

    // Maps the bitmap back into canvas units, shifted back by the sub-pixel offset so bitmap
    // pixels line up with device pixels. With the numbers above, left is bounds.left - 0.15 and
    // right is bounds.left + 10.35.
    destRect.left = bounds.left - hOffsetRemainder / hScale;
    destRect.top = bounds.top - vOffsetRemainder / vScale;
    destRect.right = (scaledWidth - hOffsetRemainder) / hScale + bounds.left;
    destRect.bottom = (scaledHeight - vOffsetRemainder) / vScale + bounds.top;

    // With no pixels to fill, the previous bitmap is dropped and nothing is drawn.
    if (scaledWidth <= 0 || scaledHeight <= 0) {
      cachedBitmap = null;
    } else {
      DrawParams drawParams = state.params;
      PictureCache cache = drawParams.cache;
      int pictureWidth = drawParams.width;
      int pictureHeight = drawParams.height;
      Picture picture = drawParams.picture;
      ReadOnlyRectF pictureBounds = drawParams.bounds;
      Bitmap.Config config = drawParams.config;
      ReadOnlyRectF scaledBounds;
      // Without a positive intrinsic size, bounds cannot be scaled, so the picture fills the whole
      // bitmap after the sub-pixel offset.
      if (pictureWidth <= 0 || pictureHeight <= 0) {
        scaledBounds =
            new ImmutableRectF(
                hOffsetRemainder,
                vOffsetRemainder,
                hEnd,
                vEnd);
      } else {
        // Converts intrinsic units to bitmap pixels: intrinsic width 24 drawn at bounds width 48
        // and scale 1.5 gives sw = 3.
        float sw = width * hScale / pictureWidth;
        float sh = height * vScale / pictureHeight;
        float left = pictureBounds.getLeft();
        float top = pictureBounds.getTop();
        float right = pictureBounds.getRight();
        float bottom = pictureBounds.getBottom();
        scaledBounds =
            new ImmutableRectF(
                left * sw + hOffsetRemainder,
                top * sh + vOffsetRemainder,
                right * sw + hOffsetRemainder,
                bottom * sh + vOffsetRemainder);
      }
      // The key holds the scaled bounds, so each distinct scale and sub-pixel offset gets its own
      // bitmap, shared by drawables with the same picture.
      BitmapKey key =
          new AutoValue_BitmapKey_Builder()
              .setPicture(picture)
              .setPictureBounds(scaledBounds)
              .setBitmapConfig(config)
              .setBitmapWidth(scaledWidth)
              .setBitmapHeight(scaledHeight)
              .build();
      // The supplier renders only when neither cache holds the key.
      cachedBitmap =
          cache.getBitmap(
              key,
              new BitmapSupplier(picture, scaledBounds, scaledWidth, scaledHeight, config));
    }
    if (cachedBitmap != null) {
      // A null source rect draws the whole bitmap into destRect with the shared paint.
      canvas.drawBitmap(cachedBitmap, null, destRect, state.paint);
    }
  }

  @Override
  public int getIntrinsicWidth() {
    // The intrinsic size is the width and height given at construction; a value of 0 or less makes
    // draw ignore the picture bounds.
    return state.params.width;
  }

  @Override
  public int getIntrinsicHeight() {
    return state.params.height;
  }

  @Override
  public void setAlpha(int alpha) {
    // Changes the paint in the state, which affects every drawable sharing it unless mutate() was
    // called first.
    state.paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    state.paint.setColorFilter(cf);
    invalidateSelf();
  }

  @Override
  public void setDither(boolean dither) {
    state.paint.setDither(dither);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return state.params.opacity;
  }

  @Override
  public Drawable mutate() {
    // Copies the state once; later calls return this unchanged. Params stay shared and only the
    // paint is copied.
    if (!mutated) {
      state = new DrawableState(state);
      mutated = true;
    }
    return this;
  }

  @Override
  public ConstantState getConstantState() {
    // New drawables from this state share its paint until they mutate.
    return state;
  }
}
