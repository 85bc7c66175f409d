package com.google.android.apps.gmm.base.geometry;

/**
 * A read-only RectF-like class.
 */
public abstract class ReadOnlyRectF {
  /** @see RectF#left */
  public abstract float getLeft();

  /** @see RectF#top */
  public abstract float getTop();

  /** @see RectF#right */
  public abstract float getRight();

  /** @see RectF#bottom */
  public abstract float getBottom();
}
