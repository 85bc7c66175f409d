package com.google.android.apps.gmm.renderer;

/** What the GL view's thread drives: set up on a new context, then one call per frame. */
public interface SceneRenderer {
  void initialize();

  void drawFrame();

  void syncFrame();

  GlState getGlContext();

  GlSceneRenderer getRenderer();

  /** Run whenever a frame is requested. */
  void setFrameCallback(Runnable listener);

  void requestFrame();
}
