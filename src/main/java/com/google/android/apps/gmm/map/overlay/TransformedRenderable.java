/*
 * Renderable placed at a world anchor and drawn with an offset, a rotation about z and a scale.
 * Setters store values and mark matrixDirty, checking the UPDATE frame phase once initialized;
 * setNeighbors rebuilds modelMatrix from them when dirty or when the camera version changes, then
 * hands off to the base class. Because the matrix is always derived here, setModelMatrix is
 * refused.
 */
package com.google.android.apps.gmm.map.overlay;

import android.opengl.Matrix;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.vector.gl.VertexTransforms;
import com.google.android.apps.gmm.map.model.MapEntity;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.renderer.Bounded;
import com.google.android.apps.gmm.renderer.Camera2;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.renderer.RenderLayers;
import com.google.android.apps.gmm.renderer.RenderNode;
import com.google.android.apps.gmm.renderer.math.Matrix4;
import com.google.android.apps.gmm.renderer.math.Vector3;
import f.meta.RuntimeMarker;

/**
 * An {@link OrderedRenderable} that may be transformed.
 *
 */
public class TransformedRenderable extends OrderedRenderable implements MapEntity {

  public final WorldPoint anchor;
  /**
   * Written by VertexTransforms: the first three values become the translation and the fourth
   * multiplies every scale axis.
   */
  private float[] projectedPoint;
  private float scale;
  private float rotation;
  private float[] scaleVector;
  private float[] offsetVector;
  /**
   * True initially and after setScaleVector, false after setUniformScale; in setNeighbors it
   * decides whether scale is recomputed from the anchor's depth.
   */
  private boolean useScaleVector;

  private final boolean perspective;
  private static final Vector3 ROTATION_AXIS = new Vector3(0.0f, 0.0f, 1.0f);

  public TransformedRenderable(Bounded size) {
    this(size, (byte) 0);
  }

  public TransformedRenderable(Camera2 glState) {
    // Uses the client-injected draw order as its Bounded.
    this(RenderLayers.CLIENT_INJECTED_DRAW_ORDER, true, glState);
  }

  /**
   * The byte parameter only separates this constructor's signature; it builds a Camera2 from the
   * bounds height.
   */
  private TransformedRenderable(Bounded size, byte dummy) {
    this(size, true, new Camera2(size.getHeight(), 0L, 0L, 0L));
  }

  TransformedRenderable(Bounded size, boolean perspective, Camera2 glState) {
    super(size, glState);
    anchor = new WorldPoint();
    projectedPoint = new float[4];
    scaleVector = new float[] {1, 1, 1};
    offsetVector = new float[3];
    useScaleVector = true;
    this.perspective = true;
  }

  /**
   * Sets the anchor location for this entity.
   */
  public final void setAnchor(WorldPoint anchor) {
    if (initialized) {
      FrameState.checkPhase(FrameState.UPDATE);
    }
    // Coordinates are copied, so the caller's point can be reused afterwards.
    WorldPoint anchorDest = this.anchor;
    anchorDest.x = anchor.x;
    anchorDest.y = anchor.y;
    anchorDest.z = anchor.z;
    matrixDirty = true;
  }

  /**
   * Sets a uniform scale for this entity.
   */
  public final void setUniformScale(float scale) {
    if (initialized) {
      FrameState.checkPhase(FrameState.UPDATE);
    }
    // The uniform scale acts only through VertexTransforms, since setNeighbors resets scaleVector
    // to 1 in this mode.
    this.scale = scale;
    useScaleVector = false;
    matrixDirty = true;
  }

  /**
   * Sets a non-uniform scale for this entity.
   */
  public final void setScaleVector(float x, float y) {
    if (initialized) {
      FrameState.checkPhase(FrameState.UPDATE);
    }
    scaleVector[0] = x;
    scaleVector[1] = y;
    scaleVector[2] = 1.0f;
    useScaleVector = true;
    matrixDirty = true;
  }

  /**
   * Sets two-dimensional rotation (about the z-axis) for this entity.
   */
  public final void setRotation(float degrees) {
    if (initialized) {
      FrameState.checkPhase(FrameState.UPDATE);
    }
    rotation = degrees;
    matrixDirty = true;
  }

  /**
   * Sets the offset from the anchor point.
   */
  public final void setOffset(float x, float y) {
    if (initialized) {
      FrameState.checkPhase(FrameState.UPDATE);
    }
    offsetVector[0] = x;
    offsetVector[1] = y;
    offsetVector[2] = 0;
    matrixDirty = true;
  }

  @Override
  public void setNeighbors(@RuntimeMarker RenderNode glState, @RuntimeMarker RenderNode parent, ProjectionCamera params) {
    // Comparing params.version with lastFrameId rebuilds the matrix after a camera change even
    // when nothing here changed.
    if (this.matrixDirty || params.version != this.lastFrameId) {
      MapCamera state = (MapCamera) params;
      // In scale-vector mode the scale is depth/(focalLength*height): depth 1000, focalLength 2
      // and height 500 give 1. In uniform mode the stored scale is kept and the vector is reset to
      // 1.
      if (useScaleVector) {
        final float distance =
            state.depthOf(this.anchor, this.perspective);
        this.scale = distance / (state.focalLength * state.height);
      } else {
        this.scaleVector[2] = this.scaleVector[1] = this.scaleVector[0] = 1;
      }

      if (this.perspective) {
        VertexTransforms.transform(state, this.anchor, this.scale, this.projectedPoint);
      } else {
        VertexTransforms.transformWithoutNormalize(state, this.anchor, this.scale, this.projectedPoint);
      }

      // Move to the projected anchor.
      Matrix.setIdentityM(this.modelMatrix.values, 0);
      this.modelMatrix.isIdentity = true;
      this.modelMatrix.values[12] = this.projectedPoint[0];
      this.modelMatrix.values[13] = this.projectedPoint[1];
      this.modelMatrix.values[14] = this.projectedPoint[2];
      this.modelMatrix.isIdentity = false;

      if (this.rotation != 0) {
        Matrix.rotateM(this.modelMatrix.values, 0, this.rotation,
            ROTATION_AXIS.values[0], ROTATION_AXIS.values[1], ROTATION_AXIS.values[2]);
        this.modelMatrix.isIdentity = false;
      }

      // Android Matrix calls post-multiply, so vertices are offset first, then scaled, rotated and
      // finally moved to the projected anchor; the offset is thus scaled and rotated along with
      // the geometry.
      Matrix.scaleM(this.modelMatrix.values, 0,
          this.scaleVector[0] * this.projectedPoint[3],
          this.scaleVector[1] * this.projectedPoint[3],
          this.projectedPoint[3] * this.scaleVector[2]);
      this.modelMatrix.isIdentity = false;

      Matrix.translateM(this.modelMatrix.values, 0,
          this.offsetVector[0],
          this.offsetVector[1],
          this.offsetVector[2]);
      this.modelMatrix.isIdentity = false;
    }

    super.setNeighbors(glState, parent, params);
  }

  @Override
  public final void setModelMatrix(Matrix4 modelMatrix) {
    throw new UnsupportedOperationException();
  }

}
