package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.api.camera.LabelAnchor;
import com.google.android.apps.gmm.map.camera.LabelAnchorFilter;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The render state of a callout label: its renderer once one is set up, and the filter and anchor
 * set before that. Read and written under {@link #lock}.
 */
public final class RenderStateHolder {
  public final Object lock = new Object();

  /** The label's renderer, or null while there is none. */
  @f.a.a_2 public LabelRenderer renderer;

  /** A filter set while there was no renderer; the next renderer takes it. */
  @f.a.a_2 public LabelAnchorFilter pendingFilter;

  /** The latest anchor; anchorChanged tells the renderer to take it. */
  public final AtomicReference<LabelAnchor> anchors = new AtomicReference<>();
  public boolean anchorChanged;
}
