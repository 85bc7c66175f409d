package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera.LabelAnchorFilter;

import java.util.concurrent.Semaphore;

/**
 * Draws one label. Its state is read and written while holding {@link #lock}; flags mark what the
 * label is used for (64: it renders a callout's state holder).
 */
public class LabelRenderer {
  /** Held while the label's state is read or changed. */
  public final Semaphore lock = new Semaphore(1);

  /** Which anchors the label may be placed at; null for any. */
  @f.a.a_2 public LabelAnchorFilter anchorFilter;

  private int flags;

  public final void setFlag(int flag) {
    flags |= flag;
  }

  public final void clearFlag(int flag) {
    flags &= ~flag;
  }
}
