package com.google.android.apps.gmm.renderer;

/** A placed model that plays key-frame animations, blending each frame into the next. */
public interface AnimatedMesh extends MeshInstance {
  /** Moves the animation on to the wall-clock time. */
  void advance(long timeMillis);

  int getFrame();

  int getFrameCount();

  /** How far, from 0 to 1, the current frame has blended into the next. */
  float getBlend();

  /** The playing animation, or -1 for none. */
  int getAnimation();

  boolean isAnimating();
}
