/*
 * Appends one vertex per addVertex call to the builder's ByteBuffer: position divided by
 * coordScale, color as four normalized floats or four bytes depending on floatColors, then two
 * texture floats. Both this writer's and the builder's vertex counts go up by one.
 */
package com.google.android.apps.gmm.map.path;

import android.graphics.Color;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.vector.gl.BufferedVertexDataBuilder;

import java.nio.ByteBuffer;

public final class VertexWriter {
  private final int coordScale;
  public final BufferedVertexDataBuilder target;

  public int vertexCount;

  public VertexWriter(int coordScale, BufferedVertexDataBuilder target) {
    this.coordScale = coordScale;
    this.target = target;
  }

  public final int addVertex(WorldPoint coord, int textureX, int textureY, int color) {
    int id = this.vertexCount;
    // The returned id is the count before the increment; it advances even if the null-buffer check
    // below throws.
    this.vertexCount = id + 1;
    float normalizationFactor = 1.0f / coordScale;
    float x = normalizationFactor * coord.x;
    float y = normalizationFactor * coord.y;
    float z = normalizationFactor * coord.z;
    ByteBuffer buffer = target.buffer;
    if (buffer == null) {
      throw new NullPointerException();
    }
    buffer.putFloat(x);
    buffer.putFloat(y);
    buffer.putFloat(z);
    if (target.floatColors) {
      buffer.putFloat(Color.red(color) / 255.0f);
      buffer.putFloat(Color.green(color) / 255.0f);
      buffer.putFloat(Color.blue(color) / 255.0f);
      buffer.putFloat(Color.alpha(color) / 255.0f);
    } else {
      // Bytes go out red, green, blue, alpha from the ARGB int: 0x80FF0000 writes FF, 00, 00, 80.
      buffer.put((byte) (color >> 16));
      buffer.put((byte) (color >> 8));
      buffer.put((byte) color);
      buffer.put((byte) (color >> 24));
    }
    // Texture coordinates are 16.16 fixed point.
    buffer.putFloat(textureX * 1.5258789e-05f);
    // A texture value of 32768 becomes 0.5f.
    buffer.putFloat(textureY * 1.5258789e-05f);
    target.vertexCount++;
    return id;
  }
}
