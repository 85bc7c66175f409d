package com.google.android.apps.gmm.renderer;

import com.google.android.apps.gmm.map.camera.Builder;

/**
 * A node to add to the scene (type 0) or remove from it (type 1), applied at the start of the
 * next frame. immediate is the builder that made the node, if any.
 */
public final class QueuedCommand {
  public final int type;
  public final Object payload;
  @f.a.a_2
  public final Builder<?> immediate;

  public QueuedCommand(Object payload, @f.a.a_2 Builder<?> immediate, boolean add) {
    this.type = add ? 0 : 1;
    this.payload = payload;
    this.immediate = immediate;
  }
}
