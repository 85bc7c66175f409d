/*
 * Holds the mutable state behind one BitmapTextureCache: the grid allocator, the GL texture and
 * its size, the map from key to slot, a pool of dirty rectangles, and the flush lock depth and
 * counters.
 */
package com.google.android.apps.gmm.renderer;

import android.graphics.Rect;
import android.opengl.GLES20;
import android.util.SparseArray;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class CacheState {

  public CacheState(String label, int width, int height, int mode, int format, int alignment,
      int cellWidth, int cellHeight) {
    new Rect();
    this.label = label;
    // Upper limit on texture height until attachTarget replaces it with the GL maximum.
    this.maxSize = 2048;
    // A zero cell size becomes 1, so the divisions below and in BitmapTextureCache never divide by
    // zero.
    this.cellWidth = (cellWidth != 0) ? cellWidth : 1;
    this.cellHeight = (cellHeight == 0) ? 1 : cellHeight;

    // Grid size in cells, rounded down; a zero cellWidth passes 32 instead of 1 as the third
    // argument.
    this.grid = new AtlasAllocator((int) Math.floor(width / (double) this.cellWidth),
        (int) Math.floor(height / (double) this.cellHeight),
        (cellWidth != 0) ? 1 : 32);

    // format is always GL_RGBA, mode takes the format argument, and alignment is fixed at 256
    // regardless of the arguments.
    this.format = GLES20.GL_RGBA;
    this.texture = GlBuffer.EMPTY;
    this.width = width;
    // Zero until the first flush allocates a texture.
    this.height = 0;
    this.mode = format;
    this.lockDepth = 0;
    this.alignment = 256;
    this.dirtyRects = new ArrayList<Rect>();
    this.dirtyCount = 0;
    this.uploadCount = 0;
    this.updateCount = 0;
  }

  // --------------------------------------------------
  // INTERNAL FIELDS
  // --------------------------------------------------

  @Nullable
  public GlState target;

  // Cache state
  public final String label;

  // Atlas state
  public final AtlasAllocator grid;
  public GlBuffer texture;
  public int width;
  public int height;
  public final int format;
  public final int mode;
  public int maxSize;

  public final SparseArray<CacheSlot> slots = new SparseArray<CacheSlot>();

  public final ArrayList<Rect> dirtyRects;

  public final int cellWidth;
  public final int cellHeight;

  // Commit state
  public int lockDepth;
  public int dirtyCount;
  public final int alignment;

  // Statistics
  public int uploadCount;
  public int updateCount;
}
