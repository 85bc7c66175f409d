/*
 * Builds vertex and index data through a native object referenced by handle, then copies the
 * results into a ResourceHandle. The class initializer loads the native library and initializes
 * the native class before it creates the pool, since every later call goes through native methods.
 * obtain configures a pooled builder through nativeSetup. build asks native code for sizes, has it
 * fill direct buffers, and copies them into Java arrays. recycle clears the native data and
 * returns the builder to the pool, and each builder keeps its native object until it is finalized.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

import com.google.android.apps.gmm.map.util.jni.NativeHelper;
import com.google.android.apps.gmm.renderer.ResourceHandle;
import com.google.android.apps.gmm.shared.cache.ObjectPool;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NativeVertexDataBuilder implements VertexDataBuilder {

  private static final ObjectPool<NativeVertexDataBuilder> pool;
  static {
    NativeHelper.ensureLoaded();
    nativeInitClass();
    pool = new NativeVertexDataBuilderPool("NativeVertexBuilders");
  }
  
  private boolean useIndices;
  
  private int format;
  
  private String name = "unused";
  
  /**
   * Native object created in the constructor and passed to every native call; finalize frees it
   * and sets this to zero.
   */
  public long handle;
  
  public static NativeVertexDataBuilder obtain(String name, int format, boolean useIndices,
      int nEstimatedVertices) {
    synchronized (NativeVertexDataBuilder.pool) {
      NativeVertexDataBuilder builder = NativeVertexDataBuilder.pool.acquire();
      builder.name = name;
      builder.format = format;
      builder.useIndices = useIndices;
      // A negative estimate is clamped, so -5 becomes 0.
      nativeSetup(builder.handle, format, (nEstimatedVertices < 0) ? 0 : nEstimatedVertices);
      return builder;
    }
  }

  NativeVertexDataBuilder() {
    this.handle = nativeInit();
  }
  
  @Override
  protected final void finalize() throws Throwable {
    try {
      nativeFinalize(this.handle);
      this.handle = 0;
    } finally {
      super.finalize();
    }
  }
  
  /**
   * Does nothing; capacity is hinted only through the estimate that obtain passes to nativeSetup.
   */
  @Override
  public final void ensureCapacity(int nVertices) {
  }
   
  @Override
  public final void recycle() {
    // The handle is kept, so the pooled builder reuses its native object after the next obtain.
    nativeClear(this.handle);
    synchronized (NativeVertexDataBuilder.pool) {
      NativeVertexDataBuilder.pool.release(this);
    }
  }
  
  @Override
  public final ResourceHandle build(int flags) {
    int vertexSize = nativeGetVertexSize(this.handle);
    int numVertices = nativeGetVertexCount(this.handle);
    int[] vertexData;
    short[] indexData = null;

    try {
      ByteBuffer verticesBuffer =
          ByteBuffer.allocateDirect(numVertices * vertexSize).order(ByteOrder.nativeOrder());
      ByteBuffer indicesBuffer = null;
      int numIndices = 0;
      if (this.useIndices) {
        numIndices = nativeGetIndexCount(this.handle);
        // Two bytes per short index, so 100 indices need 200 bytes. Without indices, a null buffer
        // is passed, and the handle gets no index array and a count of zero.
        indicesBuffer = ByteBuffer.allocateDirect(2 * numIndices).order(ByteOrder.nativeOrder());
      }
  
      nativeBuild(this.handle, verticesBuffer, indicesBuffer);
  
      // Reads back numVertices times vertexSize bytes as ints in native byte order.
      vertexData = new int[(vertexSize * numVertices) / 4];
      verticesBuffer.position(0);
      verticesBuffer.asIntBuffer().get(vertexData);
      if (this.useIndices) {
        indexData = new short[numIndices];
        indicesBuffer.position(0);
        indicesBuffer.asShortBuffer().get(indexData);
      }
      return new ResourceHandle(this.name, vertexData, numVertices, this.format, flags,
          vertexSize, indexData, numIndices);
    } catch (OutOfMemoryError error) {
      // Rethrows with flags in the message and the original stack trace; for example, flags 3 and
      // message Failed give NativeVertexDataBuilder_3 (Failed). A null message appears as null.
      String message = error.getMessage();
      message = new StringBuilder(38 + String.valueOf(message).length()).append(
          "NativeVertexDataBuilder_").append(flags).append(" (").append(message).append(
          ")").toString();
      OutOfMemoryError wrapped = new OutOfMemoryError(message);
      wrapped.setStackTrace(error.getStackTrace());
      throw wrapped;
    }
  }
  
  @Override
  public final void setTextureCoordScale(float textureCoordScale) {
    nativeSetTextureCoordScale(this.handle, textureCoordScale);
  }

  /**
   * Each call asks native code for the count rather than using a cached value.
   */
  @Override
  public final int getVertexCount() {
    return nativeGetVertexCount(this.handle);
  }
  
  @Override
  public final void clear() {
    nativeClear(this.handle);
  }   
  
  private static native long nativeInit();
  private static native void nativeFinalize(long handle);
  private static native boolean nativeInitClass();
  private static native void nativeSetup(
      long handle, int format, int nEstimatedVertices);
  private static native int nativeGetVertexSize(long handle);
  private static native void nativeSetTextureCoordScale(long handle, float scale);
  private static native void nativeBuild(
      long handle, ByteBuffer verticesBuffer, ByteBuffer indicesBuffer);
  private static native void nativeClear(long handle);
  private static native int nativeGetVertexCount(long handle);
  private static native int nativeGetIndexCount(long handle);
}
