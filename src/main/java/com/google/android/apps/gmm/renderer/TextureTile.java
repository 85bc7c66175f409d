package com.google.android.apps.gmm.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * One page of a BitmapCache: a bitmap that entries are drawn into through canvas, filled shelf by
 * shelf, and the attachment that puts it on the GPU.
 */
public final class TextureTile {
  public final Bitmap bitmap;
  public final Canvas canvas;
  public final Attachment attachment;
  /** Set when the bitmap changed since it was last uploaded. */
  boolean dirty = true;
  int liveEntries;
  private int shelfX;
  private int shelfY;
  private int shelfHeight;

  TextureTile(String label, int width, int height) {
    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    canvas = new Canvas(bitmap);
    attachment = new Attachment(label, new TextureData(bitmap, true), AtlasMode.DEFAULT,
        GlTextureFlags.DEFAULT);
  }

  /**
   * Finds room for a width by height box on the current shelf or a new one below it; returns
   * {left, top}, or null when the page is full.
   */
  int[] allocate(int width, int height) {
    if (shelfX + width > bitmap.getWidth()) {
      shelfY += shelfHeight;
      shelfX = 0;
      shelfHeight = 0;
    }
    if (width > bitmap.getWidth() || shelfY + height > bitmap.getHeight()) {
      return null;
    }
    int[] position = {shelfX, shelfY};
    shelfX += width;
    shelfHeight = Math.max(shelfHeight, height);
    liveEntries++;
    dirty = true;
    return position;
  }

  /** Empties the page for reuse. */
  void reset() {
    bitmap.eraseColor(Color.TRANSPARENT);
    shelfX = 0;
    shelfY = 0;
    shelfHeight = 0;
    liveEntries = 0;
    dirty = true;
  }
}
