/*
 * Receives the outcome of loading an icon and turns it into a color for the shared future. A
 * failure or a null DrawableValue fails the future at once. Otherwise the drawable is drawn into
 * an ARGB_8888 bitmap at its intrinsic size and wrapped by the PaletteHolderFactory. An
 * android.support.v7.d.g_2 task is then started on AsyncTask's thread pool, with a
 * DominantColorCallback that later completes the same future.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.google.android.libraries.curvular.drawable.DrawableValue;

final class IconPaletteCallback implements com.google.common.util.a.bj {
  private final DirectionsActivityDeps deps;
  private final com.google.common.util.a.cx future;
  private final PaletteHolderFactory paletteFactory;

  IconPaletteCallback(DirectionsActivityDeps directionsActivityDeps, com.google.common.util.a.cx future,
      PaletteHolderFactory paletteHolderFactory) {
    this.deps = directionsActivityDeps;
    this.future = future;
    this.paletteFactory = paletteHolderFactory;
  }

  @Override
  public final void a_(@f.a.a_2 Object result) {
    DrawableValue drawableValue = (DrawableValue) result;
    PaletteHolder paletteHolder;
    if (drawableValue == null) {
      com.google.common.util.a.cx settable = this.future;
      // A null result is treated as a load failure; IllegalStateException follows if settable.b
      // reports false.
      if (!settable.b(new IllegalArgumentException("Failed to load icon."))) {
        throw new IllegalStateException();
      }
      return;
    }
    PaletteHolderFactory paletteHolderFactory = this.paletteFactory;
    Activity activity = this.deps.activity;
    Drawable createDrawable = drawableValue.createDrawable(activity);
    // The display metrics give the bitmap the screen's density, and its size comes from the
    // drawable's intrinsic width and height.
    Bitmap createBitmap = Bitmap.createBitmap(activity.getResources().getDisplayMetrics(), createDrawable.getIntrinsicWidth(), createDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(createBitmap);
    // Bounds must cover the whole canvas, since a drawable draws only within its bounds; without
    // this nothing would be rendered.
    createDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    createDrawable.draw(canvas);
    paletteHolder = paletteHolderFactory.createHolder(createBitmap);
    DominantColorCallback dominantColorCallback = new DominantColorCallback(this.future);
    android.support.v7.d.f_2 palette = paletteHolder.palette;
    // The task runs on the shared AsyncTask thread pool, off the calling thread, with the holder's
    // field a as its single Bitmap argument.
    new android.support.v7.d.g_2(palette, dominantColorCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[]{palette.a});
  }

  @Override
  public final void a(Throwable throwable) {
    com.google.common.util.a.cx settable = this.future;
    if (!settable.b(throwable)) {
      throw new IllegalStateException();
    }
  }
}
