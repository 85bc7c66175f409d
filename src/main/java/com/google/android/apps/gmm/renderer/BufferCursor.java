/*
 * Mutable holder of a flag and three ints; a new cursor starts active with all ints zero.
 */
package com.google.android.apps.gmm.renderer;

public final class BufferCursor {
  public boolean active;
  public int position;
  public int limit;
  public int size;

  public BufferCursor() {
    super();
    this.position = 0;
    this.limit = 0;
    this.active = true;
  }
}
