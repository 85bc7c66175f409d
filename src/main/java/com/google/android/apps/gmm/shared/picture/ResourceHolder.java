/*
 * Turns a Picture and DefaultOptions into a ResourceDrawable. It picks the bitmap config from the
 * alpha-mask flag, the opacity from the opaque flag, and the pixel size from the options and the
 * picture's own size. The drawable draws through the cache it gets from argumentTagger's
 * cacheProvider.
 */
package com.google.android.apps.gmm.shared.picture;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.base.geometry.ImmutableRectF;
import com.google.android.apps.gmm.base.geometry.ReadOnlyRectF;

import javax.inject.Inject;

/**
 * Creates drawables from pictures.
 */
public final class ResourceHolder {

  private final Resources resources;
  public final ResourceDrawableProvider provider;
  private final SharingDetails argumentTagger;

  @Inject
  public ResourceHolder(Application application,
      ResourceDrawableProvider provider,
      SharingDetails argumentTagger) {
    this(application.getResources(), provider, argumentTagger);
  }

  private ResourceHolder(
      Resources resources, ResourceDrawableProvider pictureMeter, SharingDetails argumentTagger) {
    this.resources = resources;
    this.provider = pictureMeter;
    this.argumentTagger = argumentTagger;
  }

  /**
   * Creates a drawable that renders the given picture with the given options.
   *
   * @param picture the picture instance.
   * @param options size, opacity and bounds of the drawable.
   * @return a Drawable of the SVG contents.
   */
  public Drawable createDrawable(Picture picture, DefaultOptions options) {
    // ALPHA_8 keeps only alpha, which suits a mask whose colour is not used; other images get full
    // ARGB_8888.
    Bitmap.Config config =
        options.isAlphaMask() ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888;
    int opaque = options.isOpaque() ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    Integer drawableWidth = options.getWidth();
    Integer drawableHeight = options.getHeight();
    int width;
    int height;
    if (drawableWidth == null) {
      if (drawableHeight == null) {
        // With no size given, the picture's size is scaled by display density; for example, a 24
        // by 30 picture at density 2.0 gives 48 by 60.
        float density = resources.getDisplayMetrics().density;
        width = Math.round(density * picture.getWidth());
        height = Math.round(density * picture.getHeight());
      } else {
        // Only a height is given, so the width keeps the picture's aspect ratio; for example, a 24
        // by 30 picture with height 60 gives a width of round(24 * 60 / 30) = 48.
        width =
              Math.round(
                  (picture.getWidth() * (float) drawableHeight) / picture.getHeight());
        height = drawableHeight;
      }
    } else if (drawableHeight == null) {
      width = drawableWidth;
      // Only a width is given, so the height follows the aspect ratio the same way; for example,
      // width 48 on a 24 by 30 picture gives height 60.
      height =
          Math.round(
              picture.getHeight() * (float) drawableWidth / picture.getWidth());
    } else {
      width = drawableWidth;
      height = drawableHeight;
    }
    ReadOnlyRectF bounds = options.getDrawBounds();
    if (bounds == null) {
      // Default bounds spread the picture over the whole drawable, from the origin to the computed
      // width and height.
      bounds = new ImmutableRectF(0f, 0f, 0f + width, 0f + height);
    }
    SharingDetails argumentTagger = this.argumentTagger;
    return new ResourceDrawable(
        SharingDetails.checkNotNull(argumentTagger.cacheProvider.get(), 1),
        SharingDetails.checkNotNull(picture, 2),
        SharingDetails.checkNotNull(bounds, 3),
        width,
        height,
        SharingDetails.checkNotNull(config, 6),
        opaque);
  }
}
