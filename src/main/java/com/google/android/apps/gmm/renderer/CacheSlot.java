package com.google.android.apps.gmm.renderer;

import javax.annotation.Nullable;

/** Binds a key to an allocated cell, with a reference count. */
public final class CacheSlot {
  // --------------------------------------------------
  // CONSTRUCTORS
  // --------------------------------------------------

  CacheSlot(int cell) {
    this.cellIndex = cell;
    this.tag = null;
    // Starts at 1 for the entry that created the slot. The slot is freed at 0.
    this.refCount = 1;
  }

  public final int cellIndex;

  /**
   * Set to "array" once the cell's bitmap is uploaded.
   */
  @Nullable
  public String tag;

  public int refCount;
}
