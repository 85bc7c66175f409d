/*
 * Records where one image sits in a texture: its pixel origin, size, scale, key and allocator
 * cell, and a link back to the object that made it. One constructor serves a BitmapCache tile,
 * with no cell and no bitmap; the other serves a BitmapTextureCache, with a cell and a bitmap
 * waiting for upload. release forwards to whichever owner is set.
 */
package com.google.android.apps.gmm.renderer;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

public final class CacheEntry {
  // --------------------------------------------------
  // CONSTRUCTORS
  // --------------------------------------------------

  public CacheEntry(BitmapCache cache, TextureTile tile, int key, int left, int top,
      int width, int height, float scale) {
    this.owner = cache;
    this.tile = tile;
    this.key = key;
    this.status = 0;
    this.left = left;
    this.top = top;
    this.width = width;
    this.height = height;
    this.scale = scale;
    this.cache = null;
    // -1 means the entry has no atlas cell.
    this.cell = -1;
    this.bitmap = null;
  }

  public CacheEntry(BitmapTextureCache cache, int key, int cell, Bitmap source,
      int x, int y, int w, int h, float scaling) {
    this.owner = null;
    this.tile = null;
    this.key = key;
    this.status = 0;
    this.left = x;
    this.top = y;
    this.width = w;
    this.height = h;
    this.scale = scaling;
    this.cache = cache;
    // Held until BitmapTextureCache.flush uploads it and sets the field to null.
    this.bitmap = source;
    this.cell = cell;
  }

  // --------------------------------------------------
  // PUBLIC FIELDS
  // --------------------------------------------------

  public final int left;

  public final int top;

  public final int width;

  public final int height;

  public final int cell;

  public final int key;

  public int status;

  // --------------------------------------------------
  // PUBLIC METHODS
  // --------------------------------------------------

  public final void release() {
    // Forward to the owner
    BitmapCache owner = this.owner;
    // Forwarding to a BitmapCache needs both the owner and the tile.
    if (owner != null) {
      TextureTile tile = this.tile;
      if (tile != null) {
        owner.releaseEntry(tile, this);
      }
    }

    BitmapTextureCache cache = this.cache;
    if (cache != null) {
      // Each call lowers the slot count once, so it should match one addBitmap or acquire.
      cache.release(this);
    }
  }

  public final float scale;

  @Nullable
  private final BitmapCache owner;

  @Nullable
  public final TextureTile tile;

  @Nullable
  public final BitmapTextureCache cache;

  @Nullable
  public Bitmap bitmap;
}
