package com.google.android.apps.gmm.renderer;

/** One stage of GlSceneRenderer's scene: the nodes it holds, set up and torn down together. */
public abstract class RenderStage {
  public abstract void add(RenderNode node);

  public abstract void remove(RenderNode node);

  /** The node's mesh or order changed. */
  public abstract void refresh(RenderNode node);

  /** Gives every node the frame's time. */
  public abstract void animate(long timeMillis);

  /** Hands every node the new context. */
  public abstract void initialize(GlState glState);

  /** The context is gone: every node drops what it held in it. */
  public abstract void release();
}
