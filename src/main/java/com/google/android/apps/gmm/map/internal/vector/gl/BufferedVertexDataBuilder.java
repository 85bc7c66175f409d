/*
 * Collects vertex bytes and triangle indices in Java memory and packages them into a
 * ResourceHandle. Builders come from a shared pool through obtain, which resets the layout fields
 * and computes the per-vertex byte stride. Callers then size vertexBuffer with ensureCapacity,
 * write vertices into it, add triangles with addTriangle, and call build. build takes the vertex
 * buffer from the builder, so ensureCapacity must run again before another build. recycle clears
 * the builder and hands it back to the pool, and every pool access is synchronized on the pool
 * object.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.renderer.ResourceHandle;
import com.google.android.apps.gmm.shared.cache.ObjectPool;
import com.google.android.apps.gmm.shared.util.DisplayDensity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class BufferedVertexDataBuilder implements VertexDataBuilder {

  /**
   * Shared by all threads; every acquire and release locks on this object.
   */
  private static final ObjectPool<BufferedVertexDataBuilder> pool;
  static {
    pool = new BufferedVertexDataBuilderPool("VertexBuilders");
  }
  
  /**
   * Passed through to the ResourceHandle; in obtain, bit 0x40 selects the narrower position sizes.
   */
  private int flags;
  private boolean useIndices;
  private int mode = 0;
  private float texCoordScale = 1;
  private boolean wrapsTexture;
  private boolean hasNormals;
  private boolean hasByteColors;
  /**
   * Bytes per vertex, set in obtain; ensureCapacity and build multiply vertex counts by it.
   */
  private int vertexStride;
  private int positionKind = ComponentFlags.MODE_DEFAULT;
  private int normalKind = ComponentFlags.MODE_DEFAULT;
  private int colorKind = ComponentFlags.MODE_DEFAULT;
  private int texCoordKind = ComponentFlags.MODE_DEFAULT;
  @RuntimeMarker
  private DisplayDensity indexBuffer;

  public int vertexCount = 0;
  private int indexCount = 0;
  @RuntimeMarker
  public ByteBuffer vertexBuffer;
  
  private String name;
  
  /**
   * Receives the vertex count each time build runs.
   */
  public final ArrayList<Integer> batchStarts = new ArrayList<Integer>();
  
  @Override
  public final void setTextureCoordScale(float textureCoordScale) {
    this.texCoordScale = textureCoordScale;
  }

  public static BufferedVertexDataBuilder obtain(String name, int flags, int mode,
      boolean writeableTexture, int estimatedVertexCount) {
    synchronized (BufferedVertexDataBuilder.pool) {
      BufferedVertexDataBuilder builder = BufferedVertexDataBuilder.pool.acquire();

      builder.name = name;
      builder.flags = 25;
      builder.useIndices = true;
      builder.mode = 2;
      builder.texCoordScale = 1.0f;
      builder.hasNormals = true;
      builder.hasTextureCoords = true;
      builder.hasByteColors = false;
      builder.positionKind = ComponentFlags.MODE_DEFAULT;
      builder.normalKind = ComponentFlags.MODE_DEFAULT;
      builder.colorKind = ComponentFlags.MODE_DEFAULT;
      builder.texCoordKind = ComponentFlags.MODE_DEFAULT;
      
      // With the values assigned above, flags is 25, so 25 & 0x40 is 0 and wrapsTexture is false.
      // Mode 2 then gives 3 << 2 = 12 bytes, texture coordinates add 16 for 28, and normals add 8
      // for 36. No kind is MODE_EXPLICIT, so the stride ends at 36 bytes.
      builder.wrapsTexture = (builder.flags & 0x40) != 0;
      if (builder.mode == 1) {
        builder.vertexStride = (builder.wrapsTexture ? 2 : 4) + (builder.wrapsTexture ? 2 : 4);
      } else if (builder.mode == 2) {
        builder.vertexStride = (builder.wrapsTexture ? 2 : 3) << 2;
      }

      if (builder.hasTextureCoords) {
        builder.vertexStride += 4 * 4;
      } else if (builder.hasByteColors) {
        builder.vertexStride += 4;
      }

      if (builder.hasNormals) {
        builder.vertexStride += 2 * 4;
      }

      // Each component kind set to MODE_EXPLICIT adds four more bytes to the stride.
      if (builder.positionKind == ComponentFlags.MODE_EXPLICIT) {
        builder.vertexStride += 4;
      }
      if (builder.normalKind == ComponentFlags.MODE_EXPLICIT) {
        builder.vertexStride += 4;
      }
      if (builder.colorKind == ComponentFlags.MODE_EXPLICIT) {
        builder.vertexStride += 4;
      }
      if (builder.texCoordKind == ComponentFlags.MODE_EXPLICIT) {
        builder.vertexStride += 4;
      }

      // The index list survives recycling and is reused; it is created only the first time a
      // pooled builder is obtained.
      if (builder.indexBuffer == null) {
        builder.indexBuffer = new DisplayDensity(0);
      }

      // clear drops vertexBuffer, so with a count of zero this allocates an empty direct buffer;
      // callers must call ensureCapacity with a real count before writing vertices.
      builder.ensureCapacity(0);

      return builder;
    }
  }
  
  @Override
  public final void recycle() {
    clear();
    synchronized (BufferedVertexDataBuilder.pool) {
      BufferedVertexDataBuilder.pool.release(this);
    }    
  }
  
  BufferedVertexDataBuilder(String name) {
    this.name = name;
  }
  
  /**
   * Capacity is counted in vertices, so 100 vertices at a 36-byte stride need 3600 bytes. A
   * request no larger than the current capacity keeps the existing buffer.
   */
  @Override
  public final void ensureCapacity(int minVerticesCapacity) {
    if (this.vertexBuffer == null) {
      this.vertexBuffer = ByteBuffer.allocateDirect(this.vertexStride * minVerticesCapacity)
          .order(ByteOrder.nativeOrder());
    } else if (this.vertexStride * minVerticesCapacity > this.vertexBuffer.capacity()) {
      ByteBuffer currentBuffer = this.vertexBuffer;
      if (currentBuffer == null) {
        throw new NullPointerException();
      }
      ByteBuffer newBuffer =
          ByteBuffer.allocateDirect(this.vertexStride * minVerticesCapacity).order(
              ByteOrder.nativeOrder());
      // rewind sets the position to zero, so put copies the old bytes from the start up to the old
      // limit. A buffer that was never written to is replaced without copying.
      if (currentBuffer.position() != 0) {
        currentBuffer.rewind();
        newBuffer.put(currentBuffer);
      }
      this.vertexBuffer = newBuffer;
    }
  }
    
  @Override
  public final void clear() {
    if (this.indexBuffer != null) {
      this.indexBuffer.size = 0;
    }
    this.indexCount = 0;
    this.vertexCount = 0;
    this.batchStarts.clear();
    if (this.vertexBuffer != null) {
      this.vertexBuffer.clear();
    }
    this.vertexBuffer = null;
  }   

  @Override
  public final int getVertexCount() {
    return this.vertexCount;
  }
  
  /**
   * Indices are narrowed to short, so values above 32767 wrap; for example, 40000 becomes -25536.
   * indexCount grows by three per triangle.
   */
  public final void addTriangle(int pointIndex1, int pointIndex2, int pointIndex3) {
    DisplayDensity indices = this.indexBuffer;
    if (indices == null) {
      throw new NullPointerException();
    }
    indices.add((short) pointIndex1);
    indices.add((short) pointIndex2);
    indices.add((short) pointIndex3);
    this.indexCount += 3;
  }
  
  @Override
  public final ResourceHandle build(int parts) {
    short[] indices = null;ByteBuffer verticesBuffer;

    //  Put the current vertex count in the batch start list
    this.batchStarts.add(Integer.valueOf(this.vertexCount));
    // Taking the buffer and nulling the field hands it to this call, so a second build without a
    // new ensureCapacity throws NullPointerException.
    verticesBuffer = this.vertexBuffer;
    if (verticesBuffer != null) {
      verticesBuffer.rewind();
      this.vertexBuffer = null;
    }

    if (verticesBuffer == null) {
      throw new NullPointerException();
    }
    // Only vertexCount whole vertices are read; for example, 10 vertices at 36 bytes give 90 ints.
    // The buffer must hold that many bytes or get throws BufferUnderflowException, and the int
    // view keeps the buffer's native byte order.
    int[] vertices = new int[(this.vertexCount * this.vertexStride) / 4];
    verticesBuffer.position(0);
    verticesBuffer.asIntBuffer().get(vertices);

    String name = this.name;
    int vertexCount = this.vertexCount;
    int flags = this.flags;
    int vertexStride = this.vertexStride;

    if (this.useIndices) {
      DisplayDensity indexBuffer = this.indexBuffer;
      if (indexBuffer == null) {
        throw new NullPointerException();
      }
      // Copies only the first size elements, so entries left beyond size after clear are never
      // passed on.
      indices = new short[indexBuffer.size];
      System.arraycopy(indexBuffer.elements, 0, indices, 0, indexBuffer.size);
    }

    return new ResourceHandle(name, vertices, vertexCount, flags, parts,
        vertexStride, indices, this.indexCount);
  }
  
  /**
   * Set true by obtain; when true, 16 bytes are added to the stride and byte colors are not
   * counted.
   */
  public boolean hasTextureCoords;
}
