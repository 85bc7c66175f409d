package com.google.android.apps.gmm.renderer;

import com.google.android.apps.gmm.map.camera.Builder;

/**
 * Told by GlSceneRenderer of the nodes it adds and removes. The renderer holds lock() from the
 * start of a frame until its queued commands are applied.
 */
public interface RenderListener {
  void addRenderable(RenderNode renderable, @f.a.a_2 Builder<?> builder);

  void removeRenderable(RenderNode renderable);

  /** A node changed its mesh. */
  void markDirty();

  /** A touch at the given view point, to find what was drawn there. */
  void pick(float clientX, float clientY);

  void lock();

  void unlock();

  void shutdown();
}
