/*
 * Pairs a Bounded with a fixed draw index: its bounds seed the GlRenderer base, and getIndex and
 * getSize return the stored index and the original Bounded.
 */
package com.google.android.apps.gmm.map.overlay;

import com.google.android.apps.gmm.renderer.Bounded;
import com.google.android.apps.gmm.renderer.Camera2;
import com.google.android.apps.gmm.renderer.GlRenderer;

/**
 * {@link OrderedRenderable} wraps a {@link Bounded} with an index.
 *
 */
public class OrderedRenderable extends GlRenderer {

  private final int order;
  private final Bounded context;

  /**
   * Constructors without a camera use Camera2.DEFAULT and those without an index use 0; every form
   * delegates to the four-argument constructor.
   */
  public OrderedRenderable(Bounded size, int index) {
    this(size, Camera2.DEFAULT, index);
  }

  public OrderedRenderable(Bounded size) {
    this(size, 0);
  }

  public OrderedRenderable(Bounded size, Camera2 glState) {
    this(size, glState, 0);
  }

  public OrderedRenderable(Bounded size, Camera2 glState, int index) {
    super(size.getBounds(), glState);
    this.order = index;
    this.context = size;
  }

  @Override
  public final int getIndex() {
    return this.order;
  }

  @Override
  public final Bounded getSize() {
    return this.context;
  }
}
