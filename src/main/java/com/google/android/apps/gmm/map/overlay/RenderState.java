/*
 * Immutable bundle of culling and depth-write flags, a hit tester, and an optional feature
 * reference, user arguments and event bus for one set of geometry.
 */
package com.google.android.apps.gmm.map.overlay;

import com.google.android.apps.gmm.map.events.MapObjectFactory;
import com.google.android.apps.gmm.renderer.Material;
import com.google.android.apps.gmm.shared.events.EventBus;
import f.meta.RuntimeMarker;

/** A render state for a set of geometry. */
public class RenderState implements Material {
  private static final Object[] EMPTY_ARGS = new Object[0];

  /**
   * Shared default with no culling, no depth write, and a hit tester that never reports a hit.
   */
  public static final RenderState DEFAULT = new RenderState(false, false, new NullHitTest());

  public final boolean cullFaces;
  public final boolean depthWrite;
  public final HitTest hitTester;
  @RuntimeMarker
  public final MapObjectFactory featureRef;
  public final Object[] userArgs;
  @RuntimeMarker
  public final EventBus tag;

  public RenderState(
      boolean cullFaces,
      boolean depthWrite,
      HitTest hitTester,
      MapObjectFactory featureRef,
      Object[] userArgs,
      EventBus tag) {
    this.cullFaces = cullFaces;
    this.depthWrite = depthWrite;
    this.hitTester = hitTester;
    this.featureRef = featureRef;
    this.userArgs = userArgs;
    this.tag = tag;
  }

  /**
   * Leaves featureRef and tag null and gives every instance built this way the same shared empty
   * userArgs array.
   */
  public RenderState(boolean cullFaces, boolean depthWrite, HitTest hitTester) {
    this.cullFaces = cullFaces;
    this.depthWrite = false;
    this.hitTester = hitTester;
    this.featureRef = null;
    this.userArgs = EMPTY_ARGS;
    this.tag = null;
  }
}
