/*
 * Hit-tests a label by handing the test point to the LabelPainter of the label's current renderer.
 * The label must be a LabelFeature, and its RenderStateHolder lock guards the renderer lookup and
 * the draw call. It returns false when no renderer or painter is set, and true after the painter's
 * draw has been given cx, cy, the alignment, the renderer's style for it and hitData.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.HitTester;
import com.google.android.apps.gmm.map.label.LabelRenderer;
import com.google.android.apps.gmm.map.label.RenderStateHolder;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.android.apps.gmm.map.label.paint.LabelPainter;
import com.google.maps.rendering.CalloutStyleProto;

/**
 * Hit test for labels, done by the painter of the label's current renderer.
 */
final class OverlayDrawer implements HitTester {
  @Override
  public final boolean testHit(AnchoredLabel slabel,
      float cx, float cy, CalloutStyleProto alignment, FloatBox hitData) {
    LabelFeature layer = (LabelFeature) slabel;
    RenderStateHolder stateHolder = layer.stateHolder;
    // Zeroed first so that hitData holds an empty box whenever false is returned.
    hitData.set(0.0F, 0.0F, 0.0F, 0.0F);
    // Keeps renderer and painter fixed between the null checks and the draw.
    synchronized (stateHolder.lock) {
      LabelRenderer renderer = stateHolder.renderer;
      if (renderer == null) {
        return false;
      }
      LabelPainter labelPainter = renderer.painter;
      if (labelPainter == null) {
        return false;
      }
      labelPainter.draw(cx, cy, 1.0F, alignment, renderer.resolveStyle(alignment), hitData);
    }
    return true;
  }
}
