package com.google.android.apps.gmm.renderer;

/**
 * A GL buffer or texture name. Live ones are linked into their GlState's list so that a lost
 * context can forget them all; EMPTY stands for name 0.
 */
public final class GlBuffer {
  public static final GlBuffer EMPTY = new GlBuffer(null, 0);

  /** What the buffer holds, for debugging. */
  public final String label;
  public int handle;
  /** True while the name is live in the current GL context. */
  public boolean loaded;
  /** Bytes of texture or buffer storage, for accounting. */
  public int sizeInBytes;
  public GlBuffer previous;
  public GlBuffer next;

  GlBuffer(String label, int handle) {
    this.label = label;
    this.handle = handle;
  }
}
