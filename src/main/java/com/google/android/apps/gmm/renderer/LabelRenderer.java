/*
 * Collects screen-space textured label quads into one growable float array and splits them into
 * draw ranges per pass. addLabel calls setState, which grows the array when it is nearly full and,
 * whenever the label, texture or pass changes, has flush turn the floats written since the last
 * change into a QuadRange on that pass's PassBatch. addRect and addRotatedRect compute four
 * corners, and writeQuad culls off-screen quads and appends 20 floats. Each PassBatch is created
 * and queued on the scene renderer the first time its pass is flushed.
 */
package com.google.android.apps.gmm.renderer;

import com.google.android.apps.gmm.shared.util.Logger;

import java.util.ArrayDeque;
import java.util.Arrays;

public class LabelRenderer {
  /**
   * Sizes passBatches with one slot per RenderLayer value; flush indexes those slots by the pass's
   * getWidth().
   */
  private static final int layerCount = RenderLayer.values().length;
  private static final String[] attributeNames = {"aPosition", "aTextureCoord"};
  public final GlSceneRenderer renderEngine;
  public final GlState glState;
  public final int programId;
  public final int labelTextureLocation;
  public final int invTextureSizeLocation;
  public final int screenSizeLocation;
  /**
   * The vertices array always holds capacity * 5 floats; setState doubles capacity up to 65536.
   */
  public int capacity = 4096;
  public float[] vertices = new float[(this.capacity * 5)];
  /**
   * Float index where the open batch begins; flush turns batchStart..writePos into one QuadRange.
   */
  public int batchStart = 0;
  public int writePos = 0;
  public GlBuffer labelVertexBuffer = GlBuffer.EMPTY;
  public GlBuffer labelIndexBuffer = GlBuffer.EMPTY;
  public final PassBatch[] passBatches = new PassBatch[layerCount];
  public final ArrayDeque<QuadRange> pendingQuads = new ArrayDeque<>();
  /**
   * Screen bounds writeQuad uses to cull quads lying wholly past the right or bottom edge.
   */
  public int maxX;
  public int maxY;
  @f.a.a_2
  public Attachment currentLabel = null;
  @f.a.a_2
  public BitmapTextureCache currentTexture = null;
  @f.a.a_2
  public Bounded currentPass = null;
  public final Attachment blankLabel = new Attachment("blank", new TextureData(), AtlasMode.DEFAULT, GlTextureFlags.NONE);

  public LabelRenderer(GlSceneRenderer engine, GlState glState) {
    this.renderEngine = engine;
    this.glState = glState;
    // The vertex shader maps pixel positions to clip space with y flipped, so (0,0) is the
    // top-left corner; for example, x=540 on a 1080-wide screen gives 0. The z component carries
    // alpha and scales all four color channels, and texture coordinates arrive in texels and are
    // scaled by invTextureSize.
    this.programId = glState.createProgram("precision highp float;\nattribute vec3 aPosition;\nattribute vec2 aTextureCoord;\nuniform vec2 screenSize;\nuniform vec2 invTextureSize;\nvarying vec2 vTextureCoord;\nvarying vec4 vColor;\nvoid main() {\n  gl_Position.x = (aPosition.x / screenSize.x) * 2.0 - 1.0;\n  gl_Position.y = (aPosition.y / screenSize.y) * -2.0 + 1.0;\n  gl_Position.z = 0.0;\n  gl_Position.w = 1.0;\n  vTextureCoord = aTextureCoord * invTextureSize;\n  vColor = vec4(aPosition.z, aPosition.z, aPosition.z, aPosition.z);\n}\n", "precision mediump float;\nvarying vec2 vTextureCoord;\nvarying vec4 vColor;\nuniform sampler2D labelTexture;\nvoid main() {\n  gl_FragColor = vColor * texture2D(labelTexture, vTextureCoord);\n}\n", attributeNames);
    this.labelTextureLocation = GlState.getUniformLocation(this.programId, "labelTexture");
    this.invTextureSizeLocation = GlState.getUniformLocation(this.programId, "invTextureSize");
    this.screenSizeLocation = GlState.getUniformLocation(this.programId, "screenSize");
  }

  /**
   * Returns false, and the caller drops the quad, when both label and texture are null or when
   * capacity is already 65536 with 2000 or fewer floats free. Otherwise more than 2000 floats (100
   * quads) are free when it returns.
   */
  public final boolean setState(@f.a.a_2 Attachment label, @f.a.a_2 BitmapTextureCache texture, Bounded pass) {
    if (label != null || texture != null) {
      if ((this.capacity * 5) - this.writePos <= 2000) {
        if (this.capacity == 65536) {
          Logger.logWarning("Too many labels, can't make label buffer any larger!");
          return false;
        }
        // Doubling from 4096 gives 8192, 16384, 32768 and then 65536; copying the old floats keeps
        // the open batch intact.
        int newcap = this.capacity + this.capacity;
        float[] newvert = Arrays.copyOf(this.vertices, newcap * 5);
        this.capacity = newcap;
        this.vertices = newvert;
        // The GL buffers no longer match the vertex array size and are recreated later.
        if (this.labelVertexBuffer.handle != 0 && this.labelVertexBuffer.loaded) {
          this.glState.deleteBuffer(this.labelVertexBuffer);
          this.labelVertexBuffer = GlBuffer.EMPTY;
        }
        if (this.labelIndexBuffer.handle != 0 && this.labelIndexBuffer.loaded) {
          this.glState.deleteBuffer(this.labelIndexBuffer);
          this.labelIndexBuffer = GlBuffer.EMPTY;
        }
      }
      // Flush runs before the new state is stored, so pending vertices are recorded under the
      // label, texture and pass they were written with.
      if (!(this.currentLabel == label && this.currentTexture == texture && this.currentPass == pass)) {
        flush();
      }
      this.currentLabel = label;
      this.currentTexture = texture;
      this.currentPass = pass;
      return true;
    }
    return false;
  }

  /**
   * Does nothing when no floats were written since the last flush; otherwise a current pass is
   * required, or a NullPointerException is thrown.
   */
  public final void flush() {
    if (this.batchStart != this.writePos) {
      Bounded pass = this.currentPass;
      if (pass == null) {
        throw new NullPointerException();
      }
      int passId = pass.getWidth();
      PassBatch passBatch = this.passBatches[passId];
      // The first flush for a pass creates its PassBatch, queues it on the scene renderer's
      // command queue and caches it so later flushes append to it.
      if (passBatch == null) {
        passBatch = new PassBatch(pass);
        if (passBatch.initialized) {
          FrameState.checkPhase(FrameState.UPDATE);
        }
        passBatch.visible = true;
        this.renderEngine.commandQueue.add(new QueuedCommand(passBatch, null, true));
        this.passBatches[passId] = passBatch;
      }
      // Each quad has 4 vertices of 5 floats and is drawn with 6 indices.
      int offset = this.batchStart / 5;
      // For example, batchStart 200 and writePos 400 give vertex 40, quad 10, indexOffset 60 and
      // length 60 indices for ten quads.
      int indexOffset = offset / 4 * 6;
      int length = ((this.writePos - this.batchStart) / 5) / 4 * 6;
      // The draw offset is in bytes at two per index, so 60 indices become 120.
      int byteOffset = indexOffset + indexOffset;
      // A pooled QuadRange is reused when one is available; otherwise a new one is allocated.
      QuadRange quadRange = this.pendingQuads.isEmpty() ? new QuadRange() : this.pendingQuads.pop();
      Attachment label = this.currentLabel;
      BitmapTextureCache texture = this.currentTexture;
      quadRange.label = label;
      quadRange.texture = texture;
      quadRange.indexCount = length;
      quadRange.indexOffset = byteOffset;
      passBatch.quads.add(quadRange);
      // The next batch starts where this one ended, so no vertex is drawn twice.
      this.batchStart = this.writePos;
    }
  }

  /**
   * The label attachment comes from entry.tile when present and the texture from entry.cache; when
   * setState refuses, the quad is silently dropped.
   */
  public final void addLabel(CacheEntry entry, Bounded pass, float atlasLeft, float atlasBottom, float atlasRight, float atlasTop, float atlasX, float atlasY, float alpha, float scale, float textureSize) {
    Attachment attachment;
    TextureTile tileImagery = entry.tile;
    if (tileImagery != null) {
      attachment = tileImagery.attachment;
    } else {
      attachment = null;
    }
    if (setState(attachment, entry.cache, pass)) {
      addRect(atlasLeft, atlasBottom, atlasRight, atlasTop, atlasX, atlasY, alpha, scale, textureSize);
    }
  }

  /**
   * Builds an axis-aligned quad centred on (atlasLeft, atlasBottom), atlasRight wide and atlasTop
   * high; centre (100,50) and size 20x10 give corners (90,55), (90,45), (110,45) and (110,55). The
   * last five arguments pass through in order as writeQuad's u, v, textureWidth, textureHeight and
   * alpha.
   */
  public final void addRect(float atlasLeft, float atlasBottom, float atlasRight, float atlasTop, float atlasX, float atlasY, float alpha, float scale, float textureSize) {
    float wx = atlasRight * 0.5f;
    float wy = 0.5f * atlasTop;
    writeQuad(atlasLeft - wx, atlasBottom + wy, atlasLeft - wx, atlasBottom - wy, atlasLeft + wx, atlasBottom - wy, atlasLeft + wx, atlasBottom + wy, atlasX, atlasY, alpha, scale, textureSize);
  }

  /**
   * (atlasRight, atlasTop) gives the axis direction: for a unit direction, the quad spans atlasX
   * along it and atlasY across it, centred on (atlasLeft, atlasBottom). Direction (1,0), sizes 20
   * and 10 and centre (100,50) give the same corners as addRect's example. The last five arguments
   * pass through in order as writeQuad's u, v, textureWidth, textureHeight and alpha.
   */
  public final void addRotatedRect(float atlasLeft, float atlasBottom, float atlasRight, float atlasTop, float atlasX, float atlasY, float alpha, float scale, float textureSize, float textureX, float textureY) {
    float halfWidth = 0.5f * atlasX;
    float halfHeight = 0.5f * atlasY;
    float x0 = halfWidth * atlasRight;
    float y0 = halfWidth * atlasTop;
    float x1 = halfHeight * -atlasTop;
    float y1 = halfHeight * atlasRight;
    float left = atlasLeft - x0;
    float bottom = atlasBottom - y0;
    float right = atlasLeft + x0;
    float top = y0 + atlasBottom;
    writeQuad(left + x1, bottom + y1, left - x1, bottom - y1, right - x1, top - y1, x1 + right, y1 + top, alpha, scale, textureSize, textureX, textureY);
  }

  /**
   * Pairs the corners in order with texture corners (u, v+h), (u, v), (u+w, v) and (u+w, v+h). The
   * array length is not checked; the 20 writes rely on setState having left more than 2000 floats
   * free.
   */
  public final void writeQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3, float u, float v, float textureWidth, float textureHeight, float alpha) {
    // Quads lying entirely beyond one screen edge are skipped.
    if ((!(x0 < 0.0f) || !(x1 < 0.0f) || !(x2 < 0.0f) || !(x3 < 0.0f))
        && (!(y0 < 0.0f) || !(y1 < 0.0f) || !(y2 < 0.0f) || !(y3 < 0.0f))) {
      float right = this.maxX;
      // A quad is skipped only when all four corners pass the same edge; with maxX 1080, corners
      // at x 1070 and 1090 keep it.
      if (!(x0 > right) || !(x1 > right) || !(x2 > right) || !(x3 > right)) {
        float bottom = this.maxY;
        if (!(y0 > bottom) || !(y1 > bottom) || !(y2 > bottom) || !(y3 > bottom)) {
          float[] vert = this.vertices;
          if (vert == null) {
            throw new NullPointerException();
          }
          // Each vertex is x, y, alpha, u, v.
          vert[this.writePos++] = x0;
          vert[this.writePos++] = y0;
          vert[this.writePos++] = alpha;
          vert[this.writePos++] = u;
          vert[this.writePos++] = v + textureHeight;
          vert[this.writePos++] = x1;
          vert[this.writePos++] = y1;
          vert[this.writePos++] = alpha;
          vert[this.writePos++] = u;
          vert[this.writePos++] = v;
          vert[this.writePos++] = x2;
          vert[this.writePos++] = y2;
          vert[this.writePos++] = alpha;
          vert[this.writePos++] = u + textureWidth;
          vert[this.writePos++] = v;
          vert[this.writePos++] = x3;
          vert[this.writePos++] = y3;
          vert[this.writePos++] = alpha;
          vert[this.writePos++] = u + textureWidth;
          vert[this.writePos++] = v + textureHeight;
        }
      }
    }
  }
}
