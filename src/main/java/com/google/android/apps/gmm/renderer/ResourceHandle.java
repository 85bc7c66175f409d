package com.google.android.apps.gmm.renderer;

import android.opengl.GLES20;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A vertex array and its optional unsigned-short indices, uploaded into GL buffers when a node is
 * handed a context. The vertex format's bits say what each vertex holds, in this order: 0x1 float
 * or 0x2 short positions, two components with 0x40 and else three; 0x4 float or 0x8 byte colors;
 * 0x10 texture coordinates; then attributes 5 to 8, four bytes each (0x80 to 0x400 as bytes, 0x800
 * to 0x4000 as one float).
 */
public final class ResourceHandle {
  private static int nextId;

  public final String name;
  public final int handleId;
  public final int vertexFormat;
  public final int vertexCount;
  public final int primitiveMode;
  public final int stride;
  public final int indexCount;
  /** Indices drawn, or vertices when there are no indices. */
  public final int elementCount;
  public final boolean hasFloatPositions;
  public final boolean hasShortPositions;
  public final boolean twoDimensional;
  public final boolean hasFloatColors;
  public final boolean hasByteColors;
  public final boolean hasTexCoords;
  public final int colorOffset;
  public final int texCoordOffset;
  public final int attribute5Offset;
  public final int attribute6Offset;
  public final int attribute7Offset;
  public final int attribute8Offset;
  /** True once handed a context; the data may then no longer change hands. */
  public boolean inUse;
  /** Keeps the data after upload, so that the array can be uploaded again into a new context. */
  public boolean cached;
  @f.a.a_2
  private int[] vertices;
  @f.a.a_2
  private short[] indices;
  @f.a.a_2
  public GlState glState;
  public GlBuffer vertexBuffer = GlBuffer.EMPTY;
  public GlBuffer indexBuffer = GlBuffer.EMPTY;

  public ResourceHandle(String name, int[] vertices, int vertexCount, int vertexFormat,
      int primitiveMode, int stride, @f.a.a_2 short[] indices, int indexCount) {
    synchronized (ResourceHandle.class) {
      this.handleId = nextId++;
    }
    this.name = name;
    this.vertices = vertices;
    this.vertexCount = vertexCount;
    this.vertexFormat = vertexFormat;
    this.primitiveMode = primitiveMode;
    this.stride = stride;
    this.indices = indices;
    this.indexCount = indices == null ? 0 : indexCount;
    this.elementCount = indices == null ? vertexCount : indexCount;
    hasFloatPositions = (vertexFormat & 0x1) != 0;
    hasShortPositions = (vertexFormat & 0x2) != 0;
    twoDimensional = (vertexFormat & 0x40) != 0;
    hasFloatColors = (vertexFormat & 0x4) != 0;
    hasByteColors = (vertexFormat & 0x8) != 0;
    hasTexCoords = (vertexFormat & 0x10) != 0;
    int components = twoDimensional ? 2 : 3;
    int offset = hasFloatPositions ? 4 * components : hasShortPositions ? 2 * components : 0;
    // Short positions keep the next attribute on a four-byte boundary.
    offset = (offset + 3) & ~3;
    colorOffset = offset;
    offset += hasFloatColors ? 16 : hasByteColors ? 4 : 0;
    texCoordOffset = offset;
    offset += hasTexCoords ? 8 : 0;
    attribute5Offset = offset;
    offset += (vertexFormat & 0x880) != 0 ? 4 : 0;
    attribute6Offset = offset;
    offset += (vertexFormat & 0x1100) != 0 ? 4 : 0;
    attribute7Offset = offset;
    offset += (vertexFormat & 0x2200) != 0 ? 4 : 0;
    attribute8Offset = offset;
  }

  /** Uploads the data into the context, once; an uncached array then lets go of its copy. */
  public void setState(GlState glState) {
    if (this.glState != null || vertices == null) {
      return;
    }
    this.glState = glState;
    inUse = true;
    ByteBuffer vertexBytes = glState.allocateBuffer(vertices.length * 4);
    vertexBytes.asIntBuffer().put(vertices);
    vertexBuffer = upload(GLES20.GL_ARRAY_BUFFER, vertexBytes, glState);
    if (indices != null) {
      ByteBuffer indexBytes =
          ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder());
      indexBytes.asShortBuffer().put(indices);
      indexBuffer = upload(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBytes, glState);
    }
    if (!cached) {
      vertices = null;
      indices = null;
    }
  }

  private GlBuffer upload(int target, ByteBuffer bytes, GlState glState) {
    int[] id = new int[1];
    GLES20.glGenBuffers(1, id, 0);
    GlBuffer buffer = new GlBuffer(name, id[0]);
    GLES20.glBindBuffer(target, id[0]);
    GLES20.glBufferData(target, bytes.capacity(), bytes, GLES20.GL_STATIC_DRAW);
    buffer.loaded = true;
    buffer.sizeInBytes = bytes.capacity();
    if (target == GLES20.GL_ARRAY_BUFFER) {
      glState.boundArrayBuffer = buffer;
    } else {
      glState.boundElementBuffer = buffer;
    }
    return buffer;
  }

  /** Deletes the GL buffers; a cached array may be handed a context again. */
  public void setVisible(boolean visible) {
    GlState state = glState;
    if (state == null) {
      return;
    }
    for (GlBuffer buffer : new GlBuffer[] {vertexBuffer, indexBuffer}) {
      if (buffer.handle != 0 && buffer.loaded) {
        GLES20.glDeleteBuffers(1, new int[] {buffer.handle}, 0);
        buffer.loaded = false;
        if (state.boundArrayBuffer == buffer) {
          state.boundArrayBuffer = GlBuffer.EMPTY;
        }
        if (state.boundElementBuffer == buffer) {
          state.boundElementBuffer = GlBuffer.EMPTY;
        }
      }
    }
    vertexBuffer = GlBuffer.EMPTY;
    indexBuffer = GlBuffer.EMPTY;
    glState = null;
  }
}
