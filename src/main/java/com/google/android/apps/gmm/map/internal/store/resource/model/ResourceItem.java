/*
 * Holds a loaded resource's content, a bitmap or a picture, and turns it into a drawable spec. The
 * spec builds a new drawable for each context it is given, preferring the bitmap, and sizes it
 * only when the options give both a width and a height.
 */
package com.google.android.apps.gmm.map.internal.store.resource.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.libraries.curvular.j.ag;

import javax.annotation.Nullable;

/** The loaded content of a resource: a bitmap or a picture. */
public final class ResourceItem {
  @Nullable public final Bitmap bitmap;
  @Nullable public final Picture picture;

  public ResourceItem(@Nullable Bitmap bitmap, @Nullable Picture picture) {
    this.bitmap = bitmap;
    this.picture = picture;
  }

  /** A drawable spec that shows this content at the size {@code options} asks for. */
  public ag toDrawable(DefaultOptions options) {
    return new ItemDrawable(this, options);
  }

  private static final class ItemDrawable extends ag {
    private final ResourceItem item;
    private final DefaultOptions options;

    ItemDrawable(ResourceItem item, DefaultOptions options) {
      super(item, options);
      this.item = item;
      this.options = options;
    }

    @Override
    public Drawable a(Context context) {
      // A non-null bitmap wins; otherwise the picture is wrapped.
      Drawable drawable = item.bitmap != null
          ? new BitmapDrawable(context.getResources(), item.bitmap)
          : new PictureDrawable(item.picture);
      Integer width = options.getWidth();
      Integer height = options.getHeight();
      // With only one dimension set, for example width 48 and height null, no bounds are set and
      // the drawable keeps its default bounds.
      if (width != null && height != null) {
        drawable.setBounds(0, 0, width, height);
      }
      return drawable;
    }
  }
}
