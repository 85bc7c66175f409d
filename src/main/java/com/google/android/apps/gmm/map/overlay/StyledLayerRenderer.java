/*
 * Draws a set of styled strokes in up to four passes, one per LayerState. updateLayerStates
 * derives each pass's stroke widths, dash stride and cap and stamp texture keys from the style
 * entries, then swaps the list in under lock2. setNeighbors holds the same lock and steps
 * currentIndex through the passes, so getAttachment resolves textures from the current pass unless
 * setTextureUnit set one explicitly. Attachments are tracked so each is attached once and all are
 * detached together on a visibility change.
 */
package com.google.android.apps.gmm.map.overlay;

import android.opengl.GLES20;
import android.util.SparseArray;

import com.google.android.apps.gmm.map.internal.style.StrokeStyle;
import com.google.android.apps.gmm.map.internal.style.Style;
import com.google.android.apps.gmm.map.internal.style.StyleEntry;
import com.google.android.apps.gmm.map.internal.vector.gl.TextureKey;
import com.google.android.apps.gmm.map.internal.vector.gl.TextureKeyResolver;
import com.google.android.apps.gmm.renderer.Attachment;
import com.google.android.apps.gmm.renderer.Bounded;
import com.google.android.apps.gmm.renderer.Camera2;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.renderer.RenderNode;
import com.google.android.apps.gmm.renderer.Texture;
import com.google.android.apps.maps.R;
import f.meta.RuntimeMarker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Renders styled stroke layers, drawing one pass per layer state.
 */
public final class StyledLayerRenderer extends TransformedRenderable {

  /**
   * Resolves layer-state texture keys; when null, getAttachment falls back to built-in drawables.
   */
  @RuntimeMarker
  public TextureKeyResolver glState2;

  public List<StyleEntry> layers = new ArrayList<>();
  /**
   * Selects areaStrokes when true and lineStrokes when false.
   */
  public boolean reversed;

  private final Object lock2 = new Object();
  public List<LayerState> layerStates = new ArrayList<>();
  /**
   * Attachments already attached to glState; applyStyle skips these and setVisible empties the
   * set.
   */
  private final Set<Attachment> appliedStyles = new HashSet<>();

  /**
   * Explicit per-unit attachments from setTextureUnit, which take precedence over layer-state
   * textures.
   */
  private final SparseArray<Attachment> stylesByIndex = new SparseArray<>();
  /**
   * Index into layerStates of the pass being drawn, advanced by setNeighbors.
   */
  public int currentIndex;

  public StyledLayerRenderer(Bounded size, Camera2 camera) {
    super(size, true, camera);
  }

  public StyledLayerRenderer(Camera2 camera) {
    super(camera);
  }

  @Override
  public final void setNeighbors(@RuntimeMarker RenderNode glState, @RuntimeMarker RenderNode parent, ProjectionCamera params) {
    // Back-face culling is on for every pass and turned off once all passes are drawn.
    GLES20.glEnable(GLES20.GL_CULL_FACE);
    GLES20.glCullFace(GLES20.GL_BACK);
    synchronized (lock2) {
      final int count = layerStates.size();
      for (currentIndex = 0; currentIndex < count; currentIndex++) {
        super.setNeighbors(glState, parent, params);
      }
    }
    GLES20.glDisable(GLES20.GL_CULL_FACE);
  }

  @Override
  @RuntimeMarker
  public final Attachment getAttachment(int index) {
    Attachment attachment = null;
    // Only units 0 to 7 are served; any other index returns null.
    if (index >= 0 && index < 8) {
      attachment = this.stylesByIndex.get(index);
      if (attachment != null) {
        applyStyle(attachment);
      } else if (!this.layerStates.isEmpty()) {
        LayerState ls = this.layerStates.get(this.currentIndex);
        if (ls.cellStyles != null) {
          TextureKey key = ls.cellStyles.get(index);
          Texture texture = null;
          if (this.glState2 != null) {
            texture = key != null ?
                this.glState2.getTexture(key) :
                null;
          }
          // A missing texture falls back to one drawable for units 1 and 2 and another for unit 3;
          // other units stay null.
          if (texture == null && glState != null) {
            switch (index) {
              case 1:
              case 2:
                texture = glState.getTexture(R.drawable.client_injected_default_cap);
                break;
              case 3:
                texture = glState.getTexture(R.drawable.black_transparent_pixel);
                break;
            }
          }
          applyStyle(texture);
          attachment = texture;
        }
      }
    }
    return attachment;
  }

  @Override
  public final void setVisible(boolean visible) {
    super.setVisible(visible);
    for (Attachment a : appliedStyles) {
      // Each applied attachment is detached with the new visibility, and clearing the set lets
      // getAttachment attach it again later.
      a.detach(visible);
    }
    appliedStyles.clear();
  }

  private final void applyStyle(@RuntimeMarker Attachment style) {
    if (style != null && glState != null) {
      if (!appliedStyles.contains(style)) {
        style.attach(glState);
        appliedStyles.add(style);
      }
    }
  }

  @Override
  public final void setTextureUnit(int textureUnit, Attachment style) {
    // Before initialization the style is only recorded; once initialized the call must come in the
    // UPDATE phase and attaches at once, detaching the attachment it replaces.
    if (initialized) {
      FrameState.checkPhase(FrameState.UPDATE);
      final Attachment current = this.stylesByIndex.get(textureUnit);
      if (current == style) {
        // The correct style is already applied to this index.
        return;
      }
      if (current != null && appliedStyles.contains(current)) {
        // Remove from applied styles and release the old style before applying the new one.
        appliedStyles.remove(current);
        current.detach(false);
      }
      appliedStyles.add(style);
      if (glState == null) {
        throw new NullPointerException();
      }
      style.attach(glState);
    }
    this.stylesByIndex.put(textureUnit, style);
  }

  public final void updateLayerStates(float scale) {
    // The pass count is the largest stroke count among the entries at this scale truncated to int,
    // capped at four below.
    int totalWidths = 0;
    for (StyleEntry style: this.layers) {
      final Style zs = style.getStyle((int) scale);
      final StrokeStyle[] sss = this.reversed ? zs.areaStrokes : zs.lineStrokes;
      totalWidths = Math.max(totalWidths, sss.length);
    }

    final List<LayerState> newStates = new ArrayList<>(totalWidths);
    final int numLayers = this.layers.size();

    for (int layerNum = 0; layerNum < totalWidths; layerNum++) {
      if (layerNum >= 4) {
        break;
      }
      LayerState ls = new LayerState();
      newStates.add(ls);

      StrokeStyle ss = null;
      // Only the first eight entries contribute weights; the last one with a non-zero width
      // supplies the dash and textures.
      for (int i = 0; i < numLayers; i++) {
        if (i >= 8) {
          break;
        }

        StyleEntry s = this.layers.get(i);
        Style zs = s.getStyle((int) scale);
        StrokeStyle[] strokes = this.reversed ? zs.areaStrokes : zs.lineStrokes;
        if (strokes.length > 0) {
          StrokeStyle ss2 = strokes[layerNum];
          ls.weights[i] = ss2.width;
          // A stroke of zero width keeps the previously found stroke.
          if (ls.weights[i] != 0.0f) {
            ss = ss2;
          }
        }
      }

      if (ss != null) {
        int realDashTotal = ss.dashTotal;
        int realDashGap = ss.dashUnit;

        // Double the dash unit until the dash total spans at most 64 units.
        while (realDashTotal / realDashGap > 64) {
          realDashGap += realDashGap;
        }
        ls.stride = realDashGap;
        ls.scale = realDashTotal == 0 ? 1.0f : realDashTotal;

        TextureKey si = ss.startCapMaskTextureKey;
        TextureKey ei = ss.endCapMaskTextureKey;
        TextureKey pi = ss.stampTextureKey;

        // Units 1, 2 and 3 receive the start cap, end cap and stamp keys that getAttachment
        // resolves.
        ls.cellStyles.put(1, si);
        ls.cellStyles.put(2, ei);
        ls.cellStyles.put(3, pi);
      }
    }
    // States are built outside the lock and swapped in whole, so setNeighbors, holding the same
    // lock, sees either the old or the new list complete.
    synchronized (this.lock2) {
      this.layerStates = newStates;
    }
  }
}
