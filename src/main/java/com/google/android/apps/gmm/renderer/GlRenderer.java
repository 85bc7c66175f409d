/*
 * Holds one mesh's GL resources (a vertex array, a shader program and eight texture slots) plus
 * its per-draw settings, and issues its draw call. Once the renderer is initialized, the setters
 * require the UPDATE frame phase, detach or release the old resource and hand the new one the
 * shared GlState. setState attaches every held resource and marks the renderer initialized;
 * setVisible detaches them and clears that mark. setNeighbors performs the draw: it binds
 * textures, switches program, applies uniforms with a cached MVP matrix, sets draw state, rebinds
 * buffers and attribute pointers only when the bound buffers change, then draws.
 */
package com.google.android.apps.gmm.renderer;

import android.opengl.GLES20;
import android.opengl.Matrix;
import com.google.android.apps.gmm.renderer.math.Matrix4;

public class GlRenderer implements RenderNode {
  /**
   * Held by clear and getLayer while they read or write lastCamera.
   */
  public final Object lock = new Object();

  public final Rect2 renderContext;
  public boolean visible = true;
  public Camera2 camera;
  /**
   * Snapshot returned by getLayer; it only advances to camera inside clear.
   */
  private Camera2 lastCamera;
  /**
   * One shared instance is returned by getTransform for every renderer.
   */
  private static final Transform ZERO = new Transform(0, 0, 0);
  public RenderState program = null;
  /**
   * Fixed at eight slots, so an index outside 0 to 7 throws ArrayIndexOutOfBoundsException;
   * setNeighbors binds all eight on each draw.
   */
  private final Attachment[] textureUnits = new Attachment[8];
  public Material state = null;
  public final Matrix4 modelMatrix = new Matrix4();
  /**
   * Together with lastFrameId, decides whether computeMvp must recompute mvpMatrix or can return
   * the cached values.
   */
  public boolean matrixDirty = true;
  public final Matrix4 mvpMatrix = new Matrix4();
  public int lastFrameId = -1;
  /**
   * True between setState and setVisible; while true, setters check the frame phase and pass
   * glState to new resources.
   */
  public boolean initialized = false;
  public int drawMode = 1;
  public int drawFlags = 0;
  public int depthFunc = GLES20.GL_ALWAYS;
  public boolean scissorEnabled = false;
  /**
   * Passed with viewportY and viewportHeight to setScissor on each draw.
   */
  public int viewportX = -1;
  public int viewportY = -1;
  public int viewportHeight = -1;
  public float lineWidth = 1.0f;
  private ResourceHandle vertexArray;
  private final Bounded stateAccessor = new RendererInfo(this);
  /**
   * Null until setState and again after setVisible.
   */
  public GlState glState;

  @Override public final boolean isReady() {
    return initialized;
  }

  public GlRenderer(Rect2 renderContext, Camera2 camera) {
    this.renderContext = renderContext;
    this.camera = camera;
    this.lastCamera = camera;
  }

  /**
   * When initialized, the old vertex array is hidden before the new one receives glState; before
   * that, the value is only stored and setState attaches it later. A null glState while
   * initialized throws even when clearing to null.
   */
  public final void setVertexArray(ResourceHandle vertexArray) {
    if (initialized) {
      FrameState.checkPhase(FrameState.UPDATE);
    }
    ResourceHandle oldValue = this.vertexArray;
    if (initialized) {
      if (glState == null) {
        throw new NullPointerException();
      }
      if (oldValue != null) {
        oldValue.setVisible(false);
      }
      if (vertexArray != null) {
        vertexArray.setState(glState);
      }
    }
    this.vertexArray = vertexArray;
  }

  /**
   * Unlike the vertex array, the old program is released rather than hidden, and glState is only
   * checked when a new program is given.
   */
  public final void setProgram(RenderState program) {
    if (initialized) {
      FrameState.checkPhase(FrameState.UPDATE);
    }
    RenderState oldValue = this.program;
    this.program = program;
    if (initialized) {
      if (oldValue != null) {
        oldValue.release();
      }
      if (program != null) {
        if (glState == null) {
          throw new NullPointerException();
        }
        program.setState(glState);
      }
    }
  }

  /**
   * Same detach-then-attach order as setVertexArray, but only a non-null attachment requires
   * glState.
   */
  public void setTextureUnit(int index, Attachment attachment) {
    if (initialized) {
      FrameState.checkPhase(FrameState.UPDATE);
    }
    Attachment oldValue = this.textureUnits[index];
    this.textureUnits[index] = attachment;
    if (initialized) {
      if (oldValue != null) {
        oldValue.setVisible(false);
      }
      if (attachment != null) {
        if (glState == null) {
          throw new NullPointerException();
        }
        attachment.setState(glState);
      }
    }
  }

  @Override public Attachment getAttachment(int index) {
    return textureUnits[index];
  }

  @Override public final Material getMaterial() {
    return state;
  }

  /**
   * Returns false at the first texture whose source is not ready; a bitmap source takes precedence
   * over a texture source, and empty slots or textures with neither source count as ready. For
   * example, a ready bitmap in slot 0 and an unready texture source in slot 3 give false.
   */
  @Override public final boolean isDirty() {
    for (Attachment attachment : textureUnits) {
      if (attachment != null) {
        TextureData texture = attachment.texture;
        if (texture != null) {
          BitmapSource bitmapSource = texture.bitmapSource;
          if (bitmapSource != null) {
            if (!bitmapSource.isReady()) {
              return false;
            }
          } else {
            TextureSource textureSource = texture.textureSource;
            if (textureSource != null) {
              if (!textureSource.isReady()) {
                return false;
              }
            }
          }
        }
      }
    }
    return true;
  }

  /**
   * Runs only once until setVisible clears initialized; attaches the vertex array, then the
   * textures, then the program.
   */
  @Override public final void setState(GlState glState) {
    if (!initialized) {
      this.glState = glState;
      ResourceHandle vertexArray = this.vertexArray;
      if (vertexArray != null) {
        vertexArray.setState(glState);
      }
      for (Attachment attachment : textureUnits) {
        if (attachment != null) {
          attachment.setState(glState);
        }
      }
      RenderState program = this.program;
      if (program != null) {
        program.setState(glState);
      }
      initialized = true;
    }
  }

  /**
   * Whatever the flag, this detaches the renderer: the flag goes to the vertex array and textures,
   * the program is released, glState is dropped and initialized is cleared.
   */
  @Override public void setVisible(boolean visible) {
    if (initialized) {
      ResourceHandle vertexArray = this.vertexArray;
      if (vertexArray != null) {
        vertexArray.setVisible(visible);
      }
      for (Attachment attachment : textureUnits) {
        if (attachment != null) {
          attachment.setVisible(visible);
        }
      }
      RenderState program = this.program;
      if (program != null) {
        program.release();
      }
      this.glState = null;
      initialized = false;
    }
  }

  @Override public Bounded getSize() {
    return stateAccessor;
  }

  /**
   * Publishes camera to lastCamera under the lock when they differ by equals; a null camera leaves
   * lastCamera unchanged.
   */
  @Override public final void clear() {
    synchronized (lock) {
      if (camera != null) {
        if (!camera.equals(lastCamera)) {
          lastCamera = camera;
        }
      }
    }
  }

  @Override public final Camera2 getLayer() {
    synchronized (lock) {
      return lastCamera;
    }
  }

  @Override public Transform getTransform() {
    return ZERO;
  }

  /**
   * Draws nothing unless glState, the vertex array and the program are all set.
   */
  @Override
  public void setNeighbors(RenderNode previousNode, RenderNode nextNode,
      ProjectionCamera currentCamera) {
    GlState state = this.glState;
    ResourceHandle vertexArray = this.vertexArray;
    RenderState program = this.program;
    if (state != null && vertexArray != null && program != null) {
      // Empty slots are bound to GlBuffer.EMPTY, so no texture from an earlier draw stays bound.
      for (int i = 0; i < 8; i++) {
        Attachment attachment = getAttachment(i);
        GlBuffer textureBuffer = (attachment == null) ? GlBuffer.EMPTY : attachment.buffer;
        state.bindTexture(GlState.textureBindings[i], textureBuffer);
      }
      CompiledProgram cp = program.shaderProgram;
      // A program without a compiled shader uses handle 0; glUseProgram is called only when the
      // cached handle differs.
      int programHandle = cp != null ? cp.handle : 0;
      if (state.currentProgram != programHandle) {
        GLES20.glUseProgram(programHandle);
        state.currentProgram = programHandle;
      }
      program.apply(state, this, currentCamera, this.modelMatrix.values,
          currentCamera.viewProjectionMatrix, computeMvp(currentCamera));
      state.setDrawMode(this.drawMode, this.drawFlags);
      state.setDepthFunc(this.depthFunc);
      state.setDepthMask(GLES20.GL_TRUE);
      state.setScissor(this.scissorEnabled, this.viewportX, this.viewportY, this.viewportHeight);
      state.setOffset(0.0F, 0.0F);
      float lineWidth = this.lineWidth;
      // Checked after the state setters and before the line width is cached.
      if (!state.valid) {
        throw new IllegalStateException();
      }
      // The line width is sent to GL only when it differs from the cached value.
      if (state.lineWidthCache != lineWidth) {
        GLES20.glLineWidth(lineWidth);
        state.lineWidthCache = lineWidth;
      }
      // The vertex array's own GlState tracks which buffers and attributes are bound; an
      // unattached vertex array throws here.
      GlState meshState = vertexArray.glState;
      if (meshState == null) {
        throw new NullPointerException();
      }
      GlBuffer vertexBuffer = vertexArray.vertexBuffer;
      int vertexBufferId = vertexBuffer.handle;
      // With no uploaded vertex buffer, attribute setup is skipped, but the draw below still runs.
      if (vertexBufferId != 0 && vertexBuffer.loaded) {
        GlBuffer boundVertexBuffer = meshState.boundArrayBuffer;
        // Buffers and attribute pointers are only rebound when the bound buffers changed.
        if (boundVertexBuffer != vertexBuffer
            || meshState.boundElementBuffer != vertexArray.indexBuffer) {
          if (vertexBuffer != boundVertexBuffer) {
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferId);
            meshState.boundArrayBuffer = vertexBuffer;
          }
          GlBuffer indexBuffer = vertexArray.indexBuffer;
          int indexBufferId = indexBuffer.handle;
          // The index buffer is bound only when uploaded and not already bound.
          if (indexBufferId != 0 && indexBuffer.loaded
              && indexBuffer != meshState.boundElementBuffer) {
            GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBufferId);
            meshState.boundElementBuffer = indexBuffer;
          }
          // Mirrors which attribute arrays GL has enabled, so calls are made only on change;
          // attribute 0 is always enabled and attribute 1 is always disabled.
          boolean[] enabled = meshState.enabledAttributes;
          if (!enabled[0]) {
            GLES20.glEnableVertexAttribArray(0);
            enabled[0] = true;
          }
          if (enabled[1]) {
            GLES20.glDisableVertexAttribArray(1);
            enabled[1] = false;
          }
          // Attribute 2 is enabled when either color format is present.
          if (!vertexArray.hasFloatColors && !vertexArray.hasByteColors) {
            if (enabled[2]) {
              GLES20.glDisableVertexAttribArray(2);
              enabled[2] = false;
            }
          } else if (!enabled[2]) {
            GLES20.glEnableVertexAttribArray(2);
            enabled[2] = true;
          }
          if (vertexArray.hasTexCoords) {
            if (!enabled[4]) {
              GLES20.glEnableVertexAttribArray(4);
              enabled[4] = true;
            }
          } else if (enabled[4]) {
            GLES20.glDisableVertexAttribArray(4);
            enabled[4] = false;
          }
          // Positions use 2 components for two-dimensional data, else 3; with neither position
          // flag, no pointer is set.
          if (vertexArray.hasFloatPositions) {
            GLES20.glVertexAttribPointer(0, !vertexArray.twoDimensional ? 3 : 2, GLES20.GL_FLOAT,
                false, vertexArray.stride, 0);
          } else if (vertexArray.hasShortPositions) {
            GLES20.glVertexAttribPointer(0, !vertexArray.twoDimensional ? 3 : 2, GLES20.GL_SHORT,
                false, vertexArray.stride, 0);
          }
          if (vertexArray.hasFloatColors) {
            GLES20.glVertexAttribPointer(2, 4, GLES20.GL_FLOAT, false, vertexArray.stride,
                vertexArray.colorOffset);
          }
          // If both color flags are set, this unsigned-byte pointer replaces the float one set
          // just above.
          if (vertexArray.hasByteColors) {
            GLES20.glVertexAttribPointer(2, 4, GLES20.GL_UNSIGNED_BYTE, true, vertexArray.stride,
                vertexArray.colorOffset);
          }
          if (vertexArray.hasTexCoords) {
            GLES20.glVertexAttribPointer(4, 2, GLES20.GL_FLOAT, true, vertexArray.stride,
                vertexArray.texCoordOffset);
          }
          // Attributes 5 to 8 are either four unsigned bytes or a single float, per format bits.
          int format5 = vertexArray.vertexFormat;
          // Example: vertexFormat 0x800 passes the 0x880 mask but not 0x80, so attribute 5 is one
          // float; 0x80 gives four non-normalized unsigned bytes. Attributes 6 to 8 repeat this
          // with masks shifted one bit left each time.
          if ((format5 & 0x880) == 0) {
            if (enabled[5]) {
              GLES20.glDisableVertexAttribArray(5);
              enabled[5] = false;
            }
          } else if ((format5 & 0x80) != 0) {
            if (!enabled[5]) {
              GLES20.glEnableVertexAttribArray(5);
              enabled[5] = true;
            }
            GLES20.glVertexAttribPointer(5, 4, GLES20.GL_UNSIGNED_BYTE, false, vertexArray.stride,
                vertexArray.attribute5Offset);
          } else {
            if (!enabled[5]) {
              GLES20.glEnableVertexAttribArray(5);
              enabled[5] = true;
            }
            GLES20.glVertexAttribPointer(5, 1, GLES20.GL_FLOAT, false, vertexArray.stride,
                vertexArray.attribute5Offset);
          }
          int format6 = vertexArray.vertexFormat;
          if ((format6 & 0x1100) == 0) {
            if (enabled[6]) {
              GLES20.glDisableVertexAttribArray(6);
              enabled[6] = false;
            }
          } else if ((format6 & 0x100) != 0) {
            if (!enabled[6]) {
              GLES20.glEnableVertexAttribArray(6);
              enabled[6] = true;
            }
            GLES20.glVertexAttribPointer(6, 4, GLES20.GL_UNSIGNED_BYTE, false, vertexArray.stride,
                vertexArray.attribute6Offset);
          } else {
            if (!enabled[6]) {
              GLES20.glEnableVertexAttribArray(6);
              enabled[6] = true;
            }
            GLES20.glVertexAttribPointer(6, 1, GLES20.GL_FLOAT, false, vertexArray.stride,
                vertexArray.attribute6Offset);
          }
          int format7 = vertexArray.vertexFormat;
          if ((format7 & 0x2200) == 0) {
            if (enabled[7]) {
              GLES20.glDisableVertexAttribArray(7);
              enabled[7] = false;
            }
          } else if ((format7 & 0x200) != 0) {
            if (!enabled[7]) {
              GLES20.glEnableVertexAttribArray(7);
              enabled[7] = true;
            }
            GLES20.glVertexAttribPointer(7, 4, GLES20.GL_UNSIGNED_BYTE, false, vertexArray.stride,
                vertexArray.attribute7Offset);
          } else {
            if (!enabled[7]) {
              GLES20.glEnableVertexAttribArray(7);
              enabled[7] = true;
            }
            GLES20.glVertexAttribPointer(7, 1, GLES20.GL_FLOAT, false, vertexArray.stride,
                vertexArray.attribute7Offset);
          }
          int format8 = vertexArray.vertexFormat;
          if ((format8 & 0x4400) == 0) {
            if (enabled[8]) {
              GLES20.glDisableVertexAttribArray(8);
              enabled[8] = false;
            }
          } else if ((format8 & 0x400) != 0) {
            if (!enabled[8]) {
              GLES20.glEnableVertexAttribArray(8);
              enabled[8] = true;
            }
            GLES20.glVertexAttribPointer(8, 4, GLES20.GL_UNSIGNED_BYTE, false, vertexArray.stride,
                vertexArray.attribute8Offset);
          } else {
            if (!enabled[8]) {
              GLES20.glEnableVertexAttribArray(8);
              enabled[8] = true;
            }
            GLES20.glVertexAttribPointer(8, 1, GLES20.GL_FLOAT, false, vertexArray.stride,
                vertexArray.attribute8Offset);
          }
        }
      }
      // The same GlState checked above; it supplies the render mode for the count.
      GlState drawState = vertexArray.glState;
      if (drawState == null) {
        throw new NullPointerException();
      }
      // Chosen independently of whether the binding block above ran.
      GlBuffer indexBuffer = vertexArray.indexBuffer;
      // An uploaded index buffer means an indexed draw of unsigned shorts; otherwise vertices are
      // drawn in order. Under RenderMode.NO_DRAW the call is still made, with a count of 0.
      if (indexBuffer.handle != 0 && indexBuffer.loaded) {
        int primitiveMode = vertexArray.primitiveMode;
        int indexCount = vertexArray.indexCount;
        GLES20.glDrawElements(primitiveMode,
            drawState.renderMode == RenderMode.NO_DRAW ? 0 : indexCount,
            GLES20.GL_UNSIGNED_SHORT, 0);
        return;
      }
      int primitiveMode = vertexArray.primitiveMode;
      int vertexCount = vertexArray.vertexCount;
      GLES20.glDrawArrays(primitiveMode, 0,
          drawState.renderMode == RenderMode.NO_DRAW ? 0 : vertexCount);
    }
  }

  /**
   * Recomputes viewProjection times model only if the model matrix changed or the camera version
   * differs from the last one used. For example, two draws with the same version and no
   * setModelMatrix between them return the cached values. The returned array is mvpMatrix's own
   * storage.
   */
  public float[] computeMvp(ProjectionCamera camera) {
    if (matrixDirty || camera.version != this.lastFrameId) {
      Matrix.multiplyMM(mvpMatrix.values, 0, camera.viewProjectionMatrix, 0, modelMatrix.values, 0);
      mvpMatrix.isIdentity = false;
      matrixDirty = false;
      lastFrameId = camera.version;
    }
    return mvpMatrix.values;
  }

  @Override public final Rect2 getRect() {
    return renderContext;
  }

  @Override public void setTimestamp(long timestamp) {
  }

  /**
   * Needs a vertex array and the visible flag; initialization is not checked.
   */
  @Override public boolean isActive() {
    return vertexArray != null && visible;
  }

  public boolean getVisible() {
    return visible;
  }

  @Override public int getIndex() {
    return 0;
  }

  /**
   * Only writes the visible flag; unlike setVisible, it does not detach resources.
   */
  @Override public final void setEnabled(boolean enabled) {
    if (this.initialized) {
      FrameState.checkPhase(FrameState.UPDATE);
    }
    this.visible = enabled;
  }

  /**
   * Copies all 16 values and the identity flag, then marks the matrix dirty so the next computeMvp
   * recomputes.
   */
  public void setModelMatrix(Matrix4 matrix) {
    if (this.initialized) {
      FrameState.checkPhase(FrameState.UPDATE);
    }
    System.arraycopy(matrix.values, 0, this.modelMatrix.values, 0, 16);
    this.modelMatrix.isIdentity = matrix.isIdentity;
    this.matrixDirty = true;
  }
}
