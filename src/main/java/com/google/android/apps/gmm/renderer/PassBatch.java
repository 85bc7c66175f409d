/*
 * Draws one pass's label quads, each range recorded by LabelRenderer.flush as a QuadRange, from
 * its vertex and index buffers. The drawing happens in setNeighbors. When the previous node is not
 * another PassBatch, it first sets blending, depth, culling, the program, the buffers and the two
 * vertex attributes. Then, for each range, it binds the range's texture, sets the inverse texture
 * size and issues an indexed triangle draw. The node counts as visible only while quads is
 * non-empty.
 */
package com.google.android.apps.gmm.renderer;

import android.opengl.GLES20;

import java.util.ArrayList;

public class PassBatch extends GlRenderer {
  public final ArrayList<QuadRange> quads = new ArrayList<>();
  private final Bounded pass;
  public GlBuffer vertexBuffer;
  public GlBuffer indexBuffer;
  public int programId;
  public int labelTextureLocation;
  public int invTextureSizeLocation;
  public int screenSizeLocation;

  @Override
  public final Bounded getSize() {
    return this.pass;
  }

  @Override
  public final boolean getVisible() {
    return !this.quads.isEmpty();
  }

  @Override
  public final boolean isActive() {
    return true;
  }

  @Override
  public final void setNeighbors(@f.a.a_2 RenderNode previousNode, @f.a.a_2 RenderNode nextNode, ProjectionCamera camera) {
    GlState state = this.glState;
    if (state == null) {
      throw new NullPointerException();
    }
    int i = 0;
    // GL state only needs to be set up when the previous node was not a label batch.
    if (!(previousNode instanceof PassBatch)) {
      // Blending GL_ONE with GL_ONE_MINUS_SRC_ALPHA matches the shader, which scales all four
      // channels by alpha; the depth test always passes.
      state.setBlendFunc(1, 771);
      state.setStencilTest(false, 0, 0, 0);
      state.setDepthFunc(519);
      state.setCullMode(0);
      if (state.currentProgram != this.programId) {
        GLES20.glUseProgram(this.programId);
        state.currentProgram = this.programId;
      }
      GLES20.glUniform1i(this.labelTextureLocation, 0);
      GLES20.glUniform2f(this.screenSizeLocation, camera.width, camera.height);
      GlBuffer vbuf = this.vertexBuffer;
      if (vbuf != state.boundArrayBuffer) {
        GLES20.glBindBuffer(34962, vbuf.handle);
        state.boundArrayBuffer = vbuf;
      }
      GlBuffer ibuf = this.indexBuffer;
      if (ibuf != state.boundElementBuffer) {
        GLES20.glBindBuffer(34963, ibuf.handle);
        state.boundElementBuffer = ibuf;
      }
      if (!state.enabledAttributes[0]) {
        GLES20.glEnableVertexAttribArray(0);
        state.enabledAttributes[0] = true;
      }
      // A stride of 20 bytes is one 5-float vertex: attribute 0 reads x, y and alpha at offset 0,
      // and attribute 1 reads u and v at offset 12.
      GLES20.glVertexAttribPointer(0, 3, 5126, false, 20, 0);
      if (!state.enabledAttributes[1]) {
        GLES20.glEnableVertexAttribArray(1);
        state.enabledAttributes[1] = true;
      }
      GLES20.glVertexAttribPointer(1, 2, 5126, false, 20, 12);
      // Attributes from 2 upward are disabled so no array enabled by another node stays active
      // during these draws.
      int attribCount = GlCaps.get().maxVertexAttribs;
      for (int attrib = 2; attrib < attribCount; attrib++) {
        if (state.enabledAttributes[attrib]) {
          GLES20.glDisableVertexAttribArray(attrib);
          state.enabledAttributes[attrib] = false;
        }
      }
    }
    for (int index = i; index < this.quads.size(); index++) {
      QuadRange range = this.quads.get(index);
      GlBuffer texObj = null;
      int texWidth = 0;
      int texHeight = 0;
      // A texture cache takes precedence over the label attachment; a range with neither, or whose
      // texture has no handle or is not loaded, is skipped.
      BitmapTextureCache textureCache = range.texture;
      if (textureCache != null) {
        texObj = textureCache.getTexture();
        texWidth = textureCache.getTextureWidth();
        texHeight = textureCache.getTextureHeight();
      } else {
        Attachment attachment = range.label;
        if (!(attachment == null || attachment.texture == null)) {
          texObj = attachment.buffer;
          texWidth = attachment.texture.width;
          texHeight = attachment.texture.height;
        }
      }
      if (texObj != null && texObj.handle != 0 && texObj.loaded) {
        state.bindTexture(TextureSlot.PRIMARY, texObj);
        // Texture coordinates are in texels, so a 256x128 texture sets (1/256, 1/128).
        GLES20.glUniform2f(this.invTextureSizeLocation, 1.0f / texWidth, 1.0f / texHeight);
        // In RenderMode.NO_DRAW the call is still made, with zero indices; indexOffset is a byte
        // offset into the 16-bit (GL_UNSIGNED_SHORT) element buffer.
        GLES20.glDrawElements(4, state.renderMode == RenderMode.NO_DRAW ? 0 : range.indexCount, 5123, range.indexOffset);
      }
    }
  }

  /**
   * Bounds come from the pass, and both buffers start as GlBuffer.EMPTY.
   */
  public PassBatch(Bounded pass) {
    super(pass.getBounds(), Camera2.DEFAULT);
    this.pass = pass;
    this.vertexBuffer = GlBuffer.EMPTY;
    this.indexBuffer = GlBuffer.EMPTY;
  }
}
