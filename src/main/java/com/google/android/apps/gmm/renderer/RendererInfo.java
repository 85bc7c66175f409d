/*
 * Reports the owning renderer's render context as its bounds, with width and height always zero.
 */
package com.google.android.apps.gmm.renderer;

final class RendererInfo implements Bounded {
  private final GlRenderer owner;

  RendererInfo(GlRenderer owner) {
    this.owner = owner;
  }

  @Override public final Rect2 getBounds() {
    return owner.renderContext;
  }

  @Override public final int getWidth() {
    return 0;
  }

  @Override public final int getHeight() {
    return 0;
  }
}
