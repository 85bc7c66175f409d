/*
 * Common contract for the Java-buffered and native vertex builders; both clear their data in
 * recycle before returning themselves to a pool.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

import com.google.android.apps.gmm.renderer.ResourceHandle;

public abstract interface VertexDataBuilder {
  public abstract void ensureCapacity(int minVerticesCapacity);
  
  public abstract void setTextureCoordScale(float textureCoordScale);
  
  public abstract void recycle();
  
  /**
   * Both implementations pass this argument through into the returned ResourceHandle.
   */
  public abstract ResourceHandle build(int parts);
  
  /**
   * Removes all of the vertex and index data.
   */
  public abstract void clear();
  
  public abstract int getVertexCount();
}
