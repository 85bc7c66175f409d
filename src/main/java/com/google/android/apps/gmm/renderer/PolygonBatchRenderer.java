/*
 * Builds and draws polygon geometry for OpenGL ES 2.0. buildVertexMeshes and buildDecodedMeshes
 * decode coordinates into vertex lists with four ints per vertex, plus short index lists. Both
 * always append to the last list of each group and start a new pair before 16-bit indices would
 * overflow. buildPolygonMeshes wraps filled lists into PolygonBatch nodes. drawBatches then sets
 * per-batch uniforms from the camera and draws each loaded buffer pair, so offset must be assigned
 * before it runs.
 */
package com.google.android.apps.gmm.renderer;

import android.opengl.GLES20;

import com.google.android.apps.gmm.map.model.geometry.VertexDecoder;
import com.google.android.apps.gmm.shared.util.IntArrayList;
import com.google.android.apps.gmm.shared.util.ShortArrayList;
import com.google.maps.rendering.RouteStep;
import com.google.maps.rendering.ThemeConfig;
import com.google.maps.rendering.TransitDetails;
import com.google.maps.rendering.proto.VertexEncoding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PolygonBatchRenderer
{
  public int depthUniform;
  public int scaleUniform;
  public int tileIndexUniform;
  public int widthUniform;
  public int transformUniform;
  public int opacityUniform;
  public int colorUniform;
  public int colorArrayUniform;
  @f.a.a_2
  public GlState offset;
  public final ProgramSpec buffers = new ProgramSpec();
  /**
   * Unit axes used by addTriangle; dotting a unit normal with each just selects one component, so
   * the facing values are |nz|, |nx| and |ny|.
   */
  private static final float[] Z_AXIS = new float[] { 0.0F, 0.0F, 1.0F };
  private static final float[] X_AXIS = new float[] { 1.0F, 0.0F, 0.0F };
  private static final float[] Y_AXIS = new float[] { 0.0F, 1.0F, 0.0F };

  /**
   * Every node gets the same timestamp; each element is cast to RenderNode, so other element types
   * fail.
   */
  public static void advanceAnimation(RenderBucket bucket, long timestamp)
  {
    ArrayList nodes = bucket.nodes;
    int size = nodes.size();
    for (int i = 0; i < size; i++)
    {
      RenderNode node = (RenderNode)nodes.get(i);
      node.setTimestamp(timestamp);
    }
  }

  /**
   * Each node is cast to PolygonBatch, and disabled batches are skipped. Uniforms are set once per
   * batch, before any of its buffers are drawn.
   */
  final void drawBatches(ArrayList<RenderNode> nodes, ProjectionCamera camera) {
    GlState glState = this.offset;
    if ((glState == null)) throw new NullPointerException();
    int viewportWidth = camera.getViewportWidth();
    int viewportHeight = camera.getViewportHeight();
    int dpi = camera.getDpi();
    float zoom = camera.getZoom();
    float rotation = camera.getRotation();
    int transform = transformUniform;
    int width = widthUniform;
    int opacity = opacityUniform;
    int scale = scaleUniform;
    int colorArray = colorArrayUniform;
    int index = 0;
    for (int size = nodes.size(); index < size; ++index) {
      RenderNode node = (RenderNode)nodes.get(index);
      PolygonBatch batch = (PolygonBatch)node;
      if ((batch.enabled)) {
        float widthValue = 1f;
        float opacityValue = 0f;
        // The parities of both tile coordinates give a 2×2 pattern: tileX 5 and tileY 2 give 2·0 +
        // 1 = 1. For non-negative tiles the values run from 0 to 3, and adjacent tiles differ.
        int tileParity = batch.tileY % 2;
        int depthLevel;
        depthLevel = tileParity + tileParity;
        depthLevel += batch.tileX % 2;
        float position = depthLevel;
        glState.setDepthOffset(position, position);
        MeshData mesh = batch.mesh;
        // The x difference is wrapped into the signed range [−2^29, 2^29), so a difference of 2^30
        // − 10 becomes −10. All four components are multiplied by rotation, and the fourth also by
        // 1/4096.
        GLES20.glUniform4f(transform, ((batch.originX - viewportWidth + 536870912 & 0x3FFFFFFF) - 536870912) * rotation, (batch.originY - viewportHeight) * rotation, -dpi * rotation, batch.originScale * rotation * 0.00024414062f);
        float maxDepth = mesh.maxDepth;
        if (batch.fadesWithZoom) {
          // The width shrinks with zoom and is clamped to [0.1, 1]. Zoom 17 or below gives 1, zoom
          // 18 gives 0.5, and zoom 18.9 gives 0.05, which is raised to 0.1.
          widthValue = (19f - zoom) / 2f;
          if (widthValue < 0.1f) widthValue = 0.1f;
          if (widthValue > 1f) widthValue = 1f;
          opacityValue = 0.001f;
        }
        GLES20.glUniform1f(width, widthValue);
        GLES20.glUniform1f(opacity, opacityValue);
        GLES20.glUniform1f(scale, maxDepth);
        // Each array holds 64 ints, which is 16 ivec4 values, so the count sent must not exceed
        // 16.
        if ((batch.fadesWithZoom)) {
          GLES20.glUniform4iv(colorArray, mesh.indexCount, mesh.cachedIndicesB, 0);
        }
        else {
          GLES20.glUniform4iv(colorArray, mesh.baseIndex, mesh.cachedIndicesA, 0);
        }
        int bufferIndex = 0;
        // The three lists are read in parallel at the same position. A pair with either buffer not
        // yet loaded is skipped for this frame only.
        while (bufferIndex < batch.vertexBuffers.size()) {
          GlBuffer glBuffer = (GlBuffer)batch.vertexBuffers.get(bufferIndex);
          GlBuffer glBuffer2 = (GlBuffer)batch.indexBuffers.get(bufferIndex);
          int count = ((Integer)batch.indexCounts.get(bufferIndex)).intValue();
          boolean available = (glBuffer.loaded);
          if ((available) && (glBuffer2.loaded)) {
            // 34962 is GL_ARRAY_BUFFER and 34963 is GL_ELEMENT_ARRAY_BUFFER. Each 16-byte vertex
            // yields three GL_SHORTs from byte 0, four GL_UNSIGNED_BYTEs from byte 8 and one
            // GL_FLOAT from byte 12, matching the four ints the builders write.
            GLES20.glBindBuffer(34962, glBuffer.handle);
            GLES20.glVertexAttribPointer(0, 3, 5122, false, 16, 0);
            GLES20.glVertexAttribPointer(1, 4, 5121, false, 16, 8);
            GLES20.glVertexAttribPointer(2, 1, 5126, false, 16, 12);
            GLES20.glBindBuffer(34963, glBuffer2.handle);
            // GL_TRIANGLES with GL_UNSIGNED_SHORT indices, so each index list must address fewer
            // than 65536 vertices.
            GLES20.glDrawElements(4, count, 5123, 0);
          }
          ++bufferIndex;
        }
      }
    }
  }

  /**
   * Adds at most two batches. The first uses the fill lists, if any fill vertex list is non-empty.
   * The second uses the extruded lists paired with colors as indices, if any extruded list is
   * non-empty. When every list is empty, nothing is added.
   */
  public static void buildPolygonMeshes(int x, int y, int zoom, ArrayList<IntArrayList> fillVertices, ArrayList<ShortArrayList> fillIndices, ArrayList<IntArrayList> extrudedVertices, ArrayList<ShortArrayList> colors, MeshData mesh, List<RenderNode> nodes, Bounded style) {
    int index = 0;
    int count = fillVertices.size();
    while ((index < count)) {
      if (((IntArrayList)fillVertices.get(index)).size > 0) {
        nodes.add(new PolygonBatch(x, y, zoom, fillVertices, fillIndices, mesh, false, style));
        break;
      }
      ++index;
    }
    index = 0;
    count = extrudedVertices.size();
    while ((index < count)) {
      if (((IntArrayList)extrudedVertices.get(index)).size > 0) {
        nodes.add(new PolygonBatch(x, y, zoom, extrudedVertices, colors, mesh, true, style));
        return;
      }
      ++index;
    }
    return;
  }

  /**
   * Appends one flat-shaded triangle: three scaled vertices sharing the color and one brightness,
   * plus three indices pointing at them.
   */
  private static void addTriangle(int[] vertices, int first, int second, int third, float scale, int color, IntArrayList vertexData, ShortArrayList indexData) {
    int firstOffset = first * 3;
    float x1 = vertices[firstOffset] * scale;
    float y1 = vertices[firstOffset + 1] * scale;
    float z1 = vertices[firstOffset + 2] * scale;
    int secondOffset = second * 3;
    float x2 = vertices[secondOffset] * scale;
    float y2 = vertices[secondOffset + 1] * scale;
    float z2 = vertices[secondOffset + 2] * scale;
    int thirdOffset = third * 3;
    float x3 = vertices[thirdOffset] * scale;
    float y3 = vertices[thirdOffset + 1] * scale;
    float z3 = vertices[thirdOffset + 2] * scale;
    float edgeX = x3 - x2;
    float edgeY = y3 - y2;
    float edgeZ = z3 - z2;
    float otherX = x1 - x2;
    float otherY = y1 - y2;
    float otherZ = z1 - z2;
    // The normal is (v3 − v2) × (v1 − v2), then normalised; a degenerate triangle has length 0,
    // which makes the brightness NaN.
    float normalX = edgeY * otherZ - edgeZ * otherY;
    float normalY = edgeZ * otherX - otherZ * edgeX;
    float normalZ = edgeX * otherY - edgeY * otherX;
    float length = (float)Math.sqrt(normalX * normalX + normalY * normalY + normalZ * normalZ);
    float unitX = normalX / length;
    float unitY = normalY / length;
    float unitZ = normalZ / length;
    float zFacing = Math.abs(Z_AXIS[0] * unitX + Z_AXIS[1] * unitY + Z_AXIS[2] * unitZ);
    float xFacing = Math.abs(X_AXIS[0] * unitX + X_AXIS[1] * unitY + X_AXIS[2] * unitZ);
    float yFacing = Math.abs(unitX * Y_AXIS[0] + unitY * Y_AXIS[1] + unitZ * Y_AXIS[2]);
    // Normal (0,0,1) gives 1·0.65 + 0.35 = 1.0, normal (1,0,0) gives 0.8·0.65 + 0.35 = 0.87, and
    // normal (0,1,0) gives 0.675. Oblique normals can sum past 1, so the result is capped.
    float brightness = Math.min((yFacing * 0.5F + (zFacing + 0.8F * xFacing)) * 0.65F + 0.35F, 1.0F);

    // each vertex: packed x/y, z, color, brightness
    int[] data = vertexData.ensureCapacity(12);
    int position = vertexData.size;
    // At four ints per vertex, the int count divided by 4 is the number of the first new vertex.
    // Coordinates are truncated to int, and only 16 bits of each survive the packing.
    int firstIndex = position / 4;
    data[position++] = (char)(int)x1 | (int)y1 << 16;
    data[position++] = (char)(int)z1;
    data[position++] = color;
    data[position++] = Float.floatToIntBits(brightness);
    data[position++] = (int)y2 << 16 | (char)(int)x2;
    data[position++] = (char)(int)z2;
    data[position++] = color;
    data[position++] = Float.floatToIntBits(brightness);
    data[position++] = (int)y3 << 16 | (char)(int)x3;
    data[position++] = (char)(int)z3;
    data[position++] = color;
    data[position++] = Float.floatToIntBits(brightness);
    vertexData.size = position;
    // Indices are stored as shorts but drawn as unsigned, so firstIndex + 2 must stay below 65536;
    // buildDecodedMeshes splits its lists to keep this true.
    indexData.add(((short)firstIndex));
    indexData.add(((short)(firstIndex + 1)));
    indexData.add(((short)(firstIndex + 2)));
  }

  /**
   * Maps codes to exponents: 3→2, 4→1, 5→−1, 6→−2 and 7→−3. Any other non-zero code gives 0, and
   * zero throws NullPointerException.
   */
  private static int toShiftExponent(int i) {
    int exponent = 0;
    if (i == 0) {
      throw null;
    }
    switch (i - 1)
    {
        case 2:
          exponent = 2;
          break;
        case 3:
          exponent = 1;
          break;
        case 4:
          exponent = -1;
          break;
        case 5:
          exponent = -2;
          break;
        case 6:
          exponent = -3;
          break;
        default:
          break;
    }
    return exponent;
  }

  /**
   * For each step, this decodes a 2D outline, then flips and scales it. It appends one cap vertex
   * per point with optional cap triangles, then a wall quad of four vertices and six indices for
   * each edge not marked to skip. Steps that fail to decode or hold no points are skipped.
   */
  public static void buildVertexMeshes(List<RouteStep> component, int scale, int zoomLevel, int offset1, ArrayList<IntArrayList> vertexLists, ArrayList<ShortArrayList> colorSource) {
    IntArrayList colorFloats = (IntArrayList)vertexLists.get(vertexLists.size() - 1);
    ShortArrayList indices = (ShortArrayList)colorSource.get(colorSource.size() - 1);
    for (RouteStep routeStep : component)
    {
      TransitDetails transitDetails = routeStep.color == null ? TransitDetails.DEFAULT_INSTANCE : routeStep.color;
      int height = routeStep.height;
      int width = routeStep.width;
      int vertexCount;
      int[] vertices;
      try {
        com.google.ag.q token = transitDetails.headsign;
        int length = token.a();
        byte[] bytes;
        if (length != 0) {
          bytes = new byte[length];
          token.b(bytes, 0, 0, length);
        } else {
          bytes = com.google.ag.bt.a;
        }

        vertexCount = VertexDecoder.countCoordinates(bytes, scale) / 2;
        vertices = new int[vertexCount + vertexCount];
        VertexDecoder.decodeCoordinates(bytes, bytes.length, vertices);
        int exponent = PolygonBatchRenderer.toShiftExponent(zoomLevel);
        int shift = exponent < 0 ? -exponent : exponent;
        // y is flipped within 4096 after scaling, because (2^(12−e) − y)·2^e = 4096 − y·2^e. With
        // exponent 2, y 100 becomes 924 << 2 = 3696. With exponent −1, y 100 becomes 8092 >> 1 =
        // 4046.
        int flip = 1 << 12 - exponent;
        int t = 0;
        while (t < vertices.length)
        {
          final int x = vertices[t];
          int yIndex = t + 1;
          int flippedY = flip - vertices[yIndex];
          if (exponent < 0)
          {
            vertices[t] = x >> shift;
            vertices[yIndex] = flippedY >> shift;
          }
          else
          {
            vertices[t] = x << shift;
            vertices[yIndex] = flippedY << shift;
          }

          t += 2;
        }
        if ((vertexCount == 0)) continue;
      } catch (IOException e) {
        continue;
      }
      // Five vertices per point are budgeted: one cap and four wall vertices. If they would reach
      // 65536 vertices, a new vertex/index list pair is started.
      if ((colorFloats.size / 4 + vertexCount * 5 >= 65536)) {
        vertexLists.add(new IntArrayList(8192));
        colorSource.add(new ShortArrayList(2048));
        colorFloats = (IntArrayList)vertexLists.get(vertexLists.size() - 1);
        indices = (ShortArrayList)colorSource.get(colorSource.size() - 1);
      }
      // This is the vertex number of the step's first cap vertex, and every cap index is relative
      // to it.
      int baseIndex = colorFloats.size / 4;
      int floatColorFullAlpha = Float.floatToIntBits(1f);
      int wordCount = vertexCount << 2;
      int[] topData = colorFloats.ensureCapacity(wordCount);
      int position = colorFloats.size;
      for (int t = 0; t < vertexCount; t++) {
        int pointIndex = t + t;
        int x = vertices[pointIndex];
        topData[position++] = vertices[pointIndex + 1] << 16 | (char)x;
        topData[position++] = width;
        topData[position++] = offset1;
        topData[position++] = floatColorFullAlpha;
      }
      colorFloats.size = position;
      // Cap indices come from agencyName when it is non-empty, with each entry offset by baseIndex
      // (entry 3 plus base 100 gives 103). Otherwise they come from a fan when bit 4 of
      // departureStop is set. Otherwise no cap indices are written.
      if ((!transitDetails.agencyName.isEmpty())) {
        List agencyName = transitDetails.agencyName;
        int agencyNameCount = agencyName.size();
        short[] indexArray = indices.reserve(agencyNameCount);
        int indexPosition = indices.size;
        int agencyNameIndex = 0;
        while ((agencyNameIndex < agencyNameCount)) {
          indexArray[indexPosition] = (short)(((Integer)agencyName.get(agencyNameIndex)).intValue() + baseIndex);
          ++agencyNameIndex;
          ++indexPosition;
        }
        indices.size = indexPosition;
      }
      else if (((transitDetails.departureStop & 4) == 4)) {
        // triangle fan around the start vertex
        int start = transitDetails.departureTime;
        // n points give n − 2 fan triangles, wrapping modulo n: n = 5 with start 1 gives (1,2,3),
        // (1,3,4) and (1,4,0).
        int triangleCount = vertexCount - 2;
        short[] indexArray = indices.reserve(triangleCount * 3);
        int indexPosition = indices.size;
        for (int t = 0; t < triangleCount; t++) {
          int current = start + t;
          int next = (current + 1) % vertexCount;
          int afterNext = (current + 2) % vertexCount;
          indexArray[indexPosition++] = (short)(baseIndex + start);
          indexArray[indexPosition++] = (short)(baseIndex + next);
          indexArray[indexPosition++] = (short)(afterNext + baseIndex);
        }
        indices.size = indexPosition;
      }
      List lineName = transitDetails.lineName;
      List shortName = transitDetails.shortName;
      // lineName holds ascending vertex numbers where a new ring starts, and shortName holds those
      // whose outgoing edge gets no wall. −123456 marks an exhausted list because it never equals
      // a vertex number.
      int nextBreak = (!lineName.isEmpty()) ? ((Integer)lineName.get(0)).intValue() : -123456;
      int nextSkip = (!shortName.isEmpty()) ? ((Integer)shortName.get(0)).intValue() : -123456;
      int[] wallData = colorFloats.ensureCapacity(wordCount << 2);
      int wallPosition = colorFloats.size;
      short[] wallIndices = indices.reserve(vertexCount * 6);
      int wallIndexPosition = indices.size;
      float sqrt2ReverseY = (float)(-Math.sqrt(0.5d));
      float sqrt2ReverseX = -sqrt2ReverseY;
      int ringStart = 0;
      int lineCount = 0;
      int shortCount = 0;
      int current = 0;
      while ((current < vertexCount)) {
        int next = current + 1;
        boolean drawWall;
        // A skipped wall only suppresses output; the ring bookkeeping below still runs.
        if (nextSkip == current) {
          shortCount++;
          nextSkip = (shortCount < shortName.size()) ? ((Integer)shortName.get(shortCount)).intValue() : -123456;
          drawWall = false;
        } else {
          drawWall = true;
        }
        int nextRingStart;
        int other;
        // An edge at a ring's last point closes back to the ring's first point. With six points
        // and lineName [3], the edges are 0→1, 1→2, 2→0, 3→4, 4→5 and 5→3.
        if ((next == vertexCount) || (next == nextBreak)) {
          lineCount++;
          nextBreak = (lineCount < lineName.size()) ? ((Integer)lineName.get(lineCount)).intValue() : -123456;
          nextRingStart = next;
          other = ringStart;
        }
        else {
          other = next;
          nextRingStart = ringStart;
        }
        if ((drawWall)) {
          int quadIndex = wallPosition / 4;
          int step = current + current;
          int startX = vertices[step];
          int startY = vertices[step + 1];
          int otherStep = other + other;
          int endX = vertices[otherStep];
          int endY = vertices[otherStep + 1];
          int startPacked = startY << 16 | (char)startX;
          int endPacked = endY << 16 | (char)endX;
          float deltaX = endX - startX;
          float deltaY = endY - startY;
          float length = (float)Math.sqrt(deltaX * deltaX + deltaY * deltaY);
          // The shade is |dx + dy| / (length·√2) · 0.3 + 0.7. An edge along x gives about 0.91,
          // along (1,1) gives 1.0, and along (1,−1) gives 0.7; the height vertices get 0.9 times
          // this.
          float lineHeightPadding = Math.abs(deltaY / length * sqrt2ReverseY + -deltaX / length * sqrt2ReverseX) * 0.3F + 0.7F;
          int darkBits = Float.floatToIntBits(0.9F * lineHeightPadding);
          int lightBits = Float.floatToIntBits(lineHeightPadding);
          // The quad's vertices are, in order: end at height, end at width, start at height, start
          // at width.
          wallData[wallPosition++] = endPacked;
          wallData[wallPosition++] = height;
          wallData[wallPosition++] = offset1;
          wallData[wallPosition++] = darkBits;
          wallData[wallPosition++] = endPacked;
          wallData[wallPosition++] = width;
          wallData[wallPosition++] = offset1;
          wallData[wallPosition++] = lightBits;
          wallData[wallPosition++] = startPacked;
          wallData[wallPosition++] = height;
          wallData[wallPosition++] = offset1;
          wallData[wallPosition++] = darkBits;
          wallData[wallPosition++] = startPacked;
          wallData[wallPosition++] = width;
          wallData[wallPosition++] = offset1;
          wallData[wallPosition++] = lightBits;
          // The triangles (1,0,3) and (3,0,2), relative to quadIndex, cover the quad.
          wallIndices[wallIndexPosition++] = (short)(quadIndex + 1);
          short firstCorner = wallIndices[wallIndexPosition++] = (short)quadIndex;
          short lastCorner = wallIndices[wallIndexPosition++] = (short)(quadIndex + 3);
          wallIndices[wallIndexPosition++] = lastCorner;
          wallIndices[wallIndexPosition++] = firstCorner;
          wallIndices[wallIndexPosition++] = (short)(quadIndex + 2);
        }
        current = next;
        ringStart = nextRingStart;
      }
      colorFloats.size = wallPosition;
      indices.size = wallIndexPosition;
    }
  }

  /**
   * Decodes 3-int vertices from originl.token, flips y, and emits the triangle strips listed in
   * keys through addTriangle. Nothing is appended for a null originl, an unsupported encoding or
   * an IOException.
   */
  public static void buildDecodedMeshes(ThemeConfig originl, int scale, int rotate, int color, ArrayList<IntArrayList> vertexLists, ArrayList<ShortArrayList> indexLists) {
    int[] intVertices;
    try {
      if ((originl == null)) return;
      com.google.ag.q token = originl.token;
      if (scale == 0) {
        throw null;
      }
      int count;
      // Only scale values 2, 3 and 4 decode; any other non-zero value leads to a silent return
      // through the catch, while 0 throws an uncaught NullPointerException.
      switch (scale - 1)
      {
          case 1:
          case 3:
          {
            com.google.ag.w iterator = (com.google.ag.w)token.iterator();
            count = 0;
            while (iterator.hasNext()) {
              if (iterator.a() >= 0) ++count;
            }
            break;
          }
          case 2:
            count = token.a() / 2;
            break;
          default:
          {
            String encodingName = VertexEncoding.nameOf(scale);
            int length = String.valueOf(encodingName).length();
            throw new IOException(new StringBuilder(length + 25).append("Unknown vertex encoding :").append(encodingName).toString());
          }
      }
      intVertices = new int[count];
      VertexDecoder.decodeVertices(token, scale, 3, intVertices, 0);
    } catch (IOException e) {
      return;
    }
    int exponent = PolygonBatchRenderer.toShiftExponent(rotate);
    // This is the same flip as buildVertexMeshes, but the power of two is applied later by
    // addTriangle as a float (exponent 2 gives 4.0, −1 gives 0.5), scaling x and z too.
    int flip = 1 << 12 - exponent;
    float shiftValue = ((exponent <= 0) ? 1.0f / ((float)(1 << -exponent)) : ((float)(1 << exponent)));
    for (int loopIndex = 0; loopIndex < intVertices.length; loopIndex += 3) {
      final int transpose = loopIndex + 1;
      intVertices[transpose] = (flip - intVertices[transpose]);
    }
    IntArrayList colors = (IntArrayList)vertexLists.get(vertexLists.size() - 1);
    ShortArrayList indices = (ShortArrayList)indexLists.get(indexLists.size() - 1);
    List values = originl.values;
    List strip = originl.keys;
    // keys needs at least two entries or these reads throw; values lists ascending strip positions
    // where a new strip begins.
    int first = (Integer)strip.get(0);
    int second = (Integer)strip.get(1);
    int nextBreak = (!values.isEmpty()) ? ((Integer)values.get(0)).intValue() : -123456;
    int breakCount = 0;
    boolean reversed = true;
    int nowIndex = 2;
    // triangle strip: winding alternates, restarting at each break
    while ((nowIndex < strip.size())) {
      // Each pass adds three vertices, so splitting at 65533 keeps indices at or below 65535: with
      // 65532 vertices, the new ones are 65532 to 65534.
      if ((colors.size / 4 >= 65533)) {
        vertexLists.add(new IntArrayList(8192));
        indexLists.add(new ShortArrayList(2048));
        colors = (IntArrayList)vertexLists.get(vertexLists.size() - 1);
        indices = (ShortArrayList)indexLists.get(indexLists.size() - 1);
      }
      int nextIndex = nowIndex + 1;
      int third = (Integer)strip.get(nowIndex);
      if ((reversed)) {
        addTriangle(intVertices, first, third, second, shiftValue, color, colors, indices);
      }
      else {
        addTriangle(intVertices, first, second, third, shiftValue, color, colors, indices);
      }
      reversed = !reversed;
      // At a break, the entries at nextIndex and nextIndex + 1 open a new strip. keys
      // [a,b,c,d,e,f,g] with values [3] give (a,c,b), (d,f,e) and (e,f,g).
      if ((nextIndex == nextBreak)) {
        int afterNext = nextIndex + 1;
        first = (Integer)strip.get(nextIndex);
        nowIndex = afterNext + 1;
        third = (Integer)strip.get(afterNext);
        breakCount++;
        nextBreak = (breakCount < values.size()) ? ((Integer)values.get(breakCount)).intValue() : -123456;
        reversed = true;
      }
      else {
        nowIndex = nextIndex;
        first = second;
      }
      second = third;
    }
  }
}
