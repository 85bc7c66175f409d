/*
 * Turns the pending TileInputs into a single triangle mesh of stroked lines and draws it through a
 * TransformedRenderable. buildRenderables creates the renderable with its own camera, blend
 * settings, shader and colour texture. prepare enqueues a command that adds it to the scene, and
 * release enqueues the removing command if it was added. On each rebuild buildGeometry calls
 * buildStrokeMesh, which writes every polyline into one reused vertex buffer. Each point gets a
 * cross-section of centre and edge vertices, with a miter or flat join. Triangles link consecutive
 * cross-sections, colours come from per-point keys, and the built handle becomes the renderable's
 * vertex array.
 */
package com.google.android.apps.gmm.map.polyline2;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.style.PackedLongKey;
import com.google.android.apps.gmm.map.internal.style.TileSizeConstants;
import com.google.android.apps.gmm.map.internal.vector.gl.BufferedVertexDataBuilder;
import com.google.android.apps.gmm.map.overlay.TransformedRenderable;
import com.google.android.apps.gmm.map.path.PathIndices;
import com.google.android.apps.gmm.map.path.PathModes;
import com.google.android.apps.gmm.map.path.PathScratch;
import com.google.android.apps.gmm.map.path.PathSegment;
import com.google.android.apps.gmm.map.path.VertexWriter;
import com.google.android.apps.gmm.renderer.Bounded;
import com.google.android.apps.gmm.renderer.Camera2;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.renderer.QueuedCommand;
import com.google.android.apps.gmm.renderer.ResourceHandle;
import com.google.android.apps.gmm.renderer.ShaderProgram;
import com.google.android.apps.gmm.renderer.Texture;
import com.google.android.apps.maps.R;

import java.util.List;

public class StrokedPolylineOverlay extends PolylineOverlayBase {

  /**
   * Shared by all instances and incremented on every buildRenderables call, so each Camera2 gets a
   * different last argument.
   */
  private static int instanceCount = 0;
  private TransformedRenderable renderer;
  private @RuntimeMarker BufferedVertexDataBuilder strokeBuffer;
  /**
   * True once prepare has enqueued the add command. release sends the remove command only in that
   * case.
   */
  private boolean drawn = false;

  /**
   * The width argument does not reach the base class; the scale passed up is always 4.
   */
  public StrokedPolylineOverlay(GlSceneRenderer renderer, float width) {
    super(renderer,(float) 4);
  }

  @Override
  protected final void buildRenderables(Bounded vv) {
    // If the texture cannot be loaded, the renderable is built without one.
    Texture colors = scene.textures.load(R.drawable.directions_polyline_colors_texture_32x128);
    int width = vv.getWidth();
    Camera2 camera = new Camera2(width, 0L, 0L, instanceCount++);
    renderer = new TransformedRenderable(camera);
    // GL_SRC_ALPHA / GL_ONE_MINUS_SRC_ALPHA
    renderer.drawMode = 0x302;
    renderer.drawFlags = 0x303;
    ShaderProgram program = new ShaderProgram();
    renderer.setShader(program);
    if(colors != null)
    {
        renderer.setTexture(0, colors);
    }
  }

  @Override
  final boolean prepare() {
    // Before buildRenderables has run this returns false, so the base class leaves prepared unset
    // and tries again on a later update.
    if (renderer == null) {
        return false;
    }
    scene.commandQueue.enqueue(new QueuedCommand(renderer, null, true));
    drawn = true;
    return true;
}

  @Override
  final void release() {
    if (renderer == null) {
        drawn = false;
        return;
    }
    if (drawn) {
        scene.commandQueue.enqueue(new QueuedCommand(renderer, null, false));
    }
    drawn = false;
}

  @Override
  protected final boolean buildGeometry(BoundingBox boundingbox, List<TileInput> list, float unitsPerPixel, float width) {
    // Converts the pixel width into world units. For example, 0.5 units per pixel times a width of
    // 6 gives 3 units on each side of the line.
    float scaledWidth = unitsPerPixel * width;
    ResourceHandle resourcehandle;
    try {
      resourcehandle = buildStrokeMesh(boundingbox, list, scaledWidth);
    } catch (OutOfMemoryError outofmemoryerror) {
      // Setting dirty makes the next needsUpdate return true, so the build is retried even if the
      // zoom does not change.
      dirty = true;
      resourcehandle = null;
    }
    if (resourcehandle == null || renderer == null) return false;
    renderer.setVertexArray(resourcehandle);
    // The mesh is built against the box minimum and its x span, so the renderable is anchored at
    // the same minimum and scaled by the same span.
    renderer.setAnchor(boundingbox.min);
    int i = boundingbox.max.x - boundingbox.min.x;
    renderer.setUniformScale(i);
    return true;
  }

  @Override
  public final synchronized void reset() {
      super.reset();
      if(strokeBuffer != null)
      {
          strokeBuffer.recycle();
          strokeBuffer = null;
      }
  }

  @Override
  protected final void onViewChanged(MapCamera mapcamera) {
  }

  @Override
  protected final boolean shouldRebuild(MapCamera mapcamera, BoundingBox boundingbox) {
    // Returning false means an update with no pending paths never rebuilds and never moves
    // lastZoom.
    return false;
  }

  /**
   * Writes all polylines into one buffer and returns its built handle, or null when no triangle
   * was produced. Synchronized because the buffer is shared with reset.
   */
  private @RuntimeMarker final synchronized ResourceHandle buildStrokeMesh(BoundingBox boundingbox,
                                                     List<TileInput> list, float width) {
    if (strokeBuffer == null) {
      strokeBuffer = BufferedVertexDataBuilder.obtain("client_stroke", 0, 25, true, 0);
    }
    // The buffer is kept between builds, so it is cleared with clear3 before new geometry is
    // written.
    strokeBuffer.clear3();
    int totalBytes = 0;
    int j = list.size();
    for (int i = 0; i < j; i++) {
        TileInput tileinput = list.get(i);
        // The estimated sizes are summed first, so capacity is reserved once before any vertex is
        // written.
        totalBytes += PathScratch.estimateByteSize(tileinput.polyline);
    }

    strokeBuffer.ensureCapacity(totalBytes);
    int size = list.size();
    for (int tileIndex = 0; tileIndex < size; tileIndex++) {
    TileInput tileinput = list.get(tileIndex);
    BufferedVertexDataBuilder builder1 = strokeBuffer;
    WorldPoint min = boundingbox.min;
    int span = boundingbox.max.x - min.x;
    int[] ai = null;

    // Each key's low byte becomes a per-point value for PathIndices. Without keys the array is
    // null.
    if(tileinput.keys != null)
    {
        ai = new int[tileinput.keys.length];
        for(int k = 0; k < ai.length; k++)
            ai[k] = tileinput.keys[k].lowByte;
    }
    PathIndices path = new PathIndices(ai);
    Polyline polyline = tileinput.polyline;
    int[] ai1 = null;

    if(tileinput.keys != null){
        ai1 = new int[tileinput.keys.length];
        for(int l = 0; l < ai1.length; l++){
            PackedLongKey key = tileinput.keys[l];
            int flag = TileSizeConstants.LARGE_SIZE;
            int bits = key.lowBits;
            // Opaque color unless the key carries the flag, then partly transparent.
            if((flag & bits) == 0){
                // Example: highBits 0x12345678 gives 0xFF345678. With the flag set it gives
                // 0x46345678, an alpha of 70 out of 255.
                ai1[l] = key.highBits & 0xffffff | 0xff000000;
            }else{
                ai1[l] = key.highBits & 0xffffff | 0x46000000;
            }
        }
    }
    PathSegment pathsegment = new PathSegment(min, span, polyline, path, ai1);
    // Both sides are offset by the full width, so the stroke is twice the width across, centred on
    // the polyline.
    pathsegment.startOffset = width;
    pathsegment.endOffset = width;
    // Scratch points and vectors come from a per-thread object and are overwritten for each point,
    // so no value in them survives between points.
    PathScratch pathscratch = (PathScratch)PathScratch.threadLocal.get();
    Polyline polyline1 = pathsegment.vertices;
    float startOffset = pathsegment.startOffset;
    float endOffset = pathsegment.endOffset;
    int pointCount = polyline1.coords.length >> 1;
    // Polylines with fewer than two points, or with both offsets negative, add no geometry.
    if(pointCount <= 1 || startOffset < 0.0F && endOffset < 0.0F)
        continue;
    WorldPoint origin = pathsegment.origin;
    // Texture coordinate of the center line across the stroke.
    int centerCoordinate = (int)((0.0F * endOffset + 65536F * startOffset) / (startOffset + endOffset));
    boolean closed = polyline1.isClosed();
    VertexWriter vertexwriter = new VertexWriter(pathsegment.segmentIndex, builder1);
    // Numbering starts from the buffer's current vertex count, so triangle indices stay correct
    // after earlier polylines have been written.
    vertexwriter.vertexCount = vertexwriter.target.vertexCount;
    WorldPoint prevPoint = pathscratch.tempPoint1;
    WorldPoint point = pathscratch.tempPoint2;
    WorldPoint nextPoint = pathscratch.tempPoint3;
    WorldPoint offsetPoint1 = pathscratch.tempPoint4;
    WorldPoint offsetPoint2 = pathscratch.tempPoint5;
    WorldPoint joinPoint1 = pathscratch.tempPoint6;
    WorldPoint joinPoint2 = pathscratch.tempPoint7;
    Vector2 prevUnit = pathscratch.scratchVector1;
    Vector2 nextUnit = pathscratch.scratchVector2;
    Vector2 normal = pathscratch.scratchVector3;
    Vector2 miter = pathscratch.scratchVector4;
    Vector2 temp = pathscratch.scratchVector5;
    // The previous cross-section indices stay -1 until the first point is written. They are read
    // only from the second point on.
    int prevLowEdge = -1;
    Vector2 prevSegment = null;
    int prevHighEdge = -1;
    int index = 0;
    Vector2 nextSegment = null;
    int prevCenter = -1;
    while(index < pointCount)
    {
        int count = polyline1.coords.length >> 1;
        boolean loop = polyline1.isClosed();
        polyline1.decodeInto(index, origin, point);
        int prevIndex = index - 1;
        int nextIndex = index + 1;
        int nextPointIndex;
        // In a closed polyline the neighbours wrap: the first point takes index count-2 as its
        // previous point and the last takes index 1 as its next point.
        if(!loop)
        {
            nextPointIndex = nextIndex;
        } else
        {
            if(prevIndex < 0)
                prevIndex = count - 2;
            if(nextIndex >= count)
                nextPointIndex = 1;
            else
                nextPointIndex = nextIndex;
        }
        int mode;
        // Example, an open 3-point line: index 0 has no previous point and gets START. Index 2 has
        // next index 3, which is not below the count, so it gets END. Index 1 stays 2.
        if(prevIndex >= 0)
        {
            polyline1.decodeInto(prevIndex, origin, prevPoint);
            mode = 2;
        } else
        {
            mode = PathModes.START;
        }
        if(nextPointIndex >= count)
        {
            mode = PathModes.END;
        } else
        {
            polyline1.decodeInto(nextPointIndex, origin, nextPoint);
        }
        // True when the cross-section is a plain perpendicular cut instead of a miter join.
        boolean flatJoin;
        // Case 0 uses only the outgoing segment, case 2 only the incoming one, and case 1 both.
        // Any other mode falls to a flat cut using whatever normal is left from the previous
        // point.
        switch(mode - 1)
        {
        case 0:
        {
            nextSegment = pathscratch.nextSegment;
            // The outgoing segment is rotated by 90 degrees to give the cross-section direction at
            // the start of the line.
            nextSegment.x = nextPoint.x - point.x;
            nextSegment.y = nextPoint.y - point.y;
            normal.x = nextSegment.x;
            normal.y = nextSegment.y;
            float swap = normal.x;
            normal.x = -normal.y;
            normal.y = swap;
            Vector2 unit = normal.normalize();
            unit.x = -unit.x;
            unit.y = -unit.y;
            prevSegment = null;
            flatJoin = true;
            break;
        }

        case 1:
        {
            prevSegment = pathscratch.prevSegment;
            int pointX = point.x;
            prevSegment.x = prevPoint.x - pointX;
            int pointY = point.y;
            prevSegment.y = prevPoint.y - pointY;
            nextSegment = pathscratch.nextSegment;
            nextSegment.x = nextPoint.x - pointX;
            nextSegment.y = nextPoint.y - pointY;
            prevUnit.x = prevSegment.x;
            prevUnit.y = prevSegment.y;
            prevUnit.normalize();
            nextUnit.x = nextSegment.x;
            nextUnit.y = nextSegment.y;
            nextUnit.normalize();
            normal.x = prevUnit.x;
            normal.y = prevUnit.y;
            normal.x += nextUnit.x;
            normal.y += nextUnit.y;
            // The normal is the sum of the unit vectors toward both neighbours. It is zero when
            // they point opposite ways, as in prev (-1,0) and next (1,0) on a straight run. A
            // perpendicular cut is used then, because a zero vector cannot be normalised.
            if(normal.x == 0.0F && normal.y == 0.0F)
            {
                normal.x = prevUnit.x;
                normal.y = prevUnit.y;
                float swap = normal.x;
                normal.x = -normal.y;
                normal.y = swap;
                normal.normalize();
                flatJoin = true;
                break;
            }
            normal.normalize();
            flatJoin = false;
            break;
        }

        case 2:
        {
            prevSegment = pathscratch.prevSegment;
            // At the end of the line the incoming segment, rotated by 90 degrees, gives the cut
            // direction.
            prevSegment.x = prevPoint.x - point.x;
            prevSegment.y = prevPoint.y - point.y;
            normal.x = prevSegment.x;
            normal.y = prevSegment.y;
            float swap = normal.x;
            normal.x = -normal.y;
            normal.y = swap;
            normal.normalize();
            nextSegment = null;
            flatJoin = true;
            break;
        }

        default:
            flatJoin = true;
            break;
        }
        // Start values belong to this point and end values to the next index, or -1 when absent.
        // The second copy of each vertex therefore carries the next point's data, and the segment
        // from point i to i+1 takes point i+1's level and data.
        int startLevel = PathScratch.levelScale(pathsegment.indices, index);
        int startData;
        if(index >= 0)
        {
            int[] indexData = pathsegment.indexData;
            if(indexData != null)
            {
                if(index < indexData.length)
                {
                    startData = indexData[index];
                } else
                {
                    startData = -1;
                }
            } else
            {
                startData = -1;
            }
        } else
        {
            startData = -1;
        }
        int endLevel = PathScratch.levelScale(pathsegment.indices, nextIndex);
        int endData;
        if(nextIndex >= 0)
        {
            int[] indexData = pathsegment.indexData;
            if(indexData != null)
            {
                if(nextIndex < indexData.length)
                {
                    endData = indexData[nextIndex];
                } else
                {
                    endData = -1;
                }
            } else
            {
                endData = -1;
            }
        } else
        {
            endData = -1;
        }
        // With equal offsets the centre coordinate is 65536·w/2w = 32768, midway between the edge
        // coordinates 0 and 65536.
        int center = vertexwriter.addVertex(point, centerCoordinate, startLevel, startData);
        int nextCenter = vertexwriter.addVertex(point, centerCoordinate, endLevel, endData);
        int lowEdgeNext;
        int highEdge;
        int highEdgeNext;
        int lowEdge;
        if(flatJoin)
        {
            // Flat cut: the two edges sit at point minus normal times startOffset, with coordinate
            // 0, and point plus normal times endOffset, with coordinate 65536.
            float f = -startOffset;
            temp.x = normal.x;
            temp.y = normal.y;
            temp.x *= f;
            temp.y = f * temp.y;
            Vector2.offsetInto(point, temp, offsetPoint1);
            temp.x = normal.x;
            temp.y = normal.y;
            temp.x *= endOffset;
            temp.y *= endOffset;
            Vector2.offsetInto(point, temp, offsetPoint2);
            lowEdge = vertexwriter.addVertex(offsetPoint1, 0, startLevel, startData);
            lowEdgeNext = vertexwriter.addVertex(offsetPoint1, 0, endLevel, endData);
            highEdge = vertexwriter.addVertex(offsetPoint2, 65536, startLevel, startData);
            highEdgeNext = vertexwriter.addVertex(offsetPoint2, 65536, endLevel, endData);
        } else
        {
            // Only case 1 can reach a miter, and it always sets both segments.
            if(prevSegment == null)
            {
                throw new NullPointerException();
            }
            if(nextSegment == null)
            {
                throw new NullPointerException();
            }
            float prevX = prevSegment.x;
            float nextY = nextSegment.y;
            float nextX = nextSegment.x;
            // The sign of the 2-D cross product of the two segments picks the turn side and which
            // offset the miter uses.
            float cross = prevX * nextY - prevSegment.y * nextX;
            boolean turnsRight = cross < 0.0F;
            float offset = !(cross < 0.0F) ? endOffset : startOffset;
            temp.x = nextX;
            temp.y = nextY;
            float swap = temp.x;
            temp.x = -temp.y;
            temp.y = swap;
            Vector2 nextNormal = temp.normalize();
            float normalX = normal.x;
            float nextNormalX = nextNormal.x;
            float normalY = normal.y;
            float dot = nextNormal.y * normalY + nextNormalX * normalX;
            // The miter runs along the bisecting normal. For a right-angle turn |dot| is about
            // 0.707, so the miter reaches about 1.41 times the offset.
            float miterLength = offset / -dot;
            miter.x = normalX;
            miter.y = normalY;
            miter.x *= miterLength;
            miter.y *= miterLength;
            temp.x = prevSegment.x;
            temp.y = prevSegment.y;
            Vector2 prevDir = temp.normalize();
            float miterX = miter.x;
            float prevDirX = prevDir.x;
            float miterY = miter.y;
            // Each projection is the miter's reach along one segment. Dividing a segment's length
            // by it gives the limit, which is below 1 when the miter would pass that segment's far
            // end.
            float prevProjection = Math.abs(prevDir.y * miterY + miterX * prevDirX);
            temp.x = nextSegment.x;
            temp.y = nextSegment.y;
            Vector2 nextDir = temp.normalize();
            float miterX2 = miter.x;
            float nextDirX = nextDir.x;
            float miterY2 = miter.y;
            float nextProjection = Math.abs(nextDir.y * miterY2 + miterX2 * nextDirX);
            float px = prevSegment.x;
            float py = prevSegment.y;
            double prevLength = Math.sqrt(px * px + py * py);
            float nx = nextSegment.x;
            float ny = nextSegment.y;
            // Shorten the miter so it does not reach beyond either adjacent segment.
            float limit = Math.min((float) prevLength / prevProjection, (float) Math.sqrt(nx * nx + ny * ny) / nextProjection);
            if(limit < 1.0F)
                miterLength *= Math.max(Math.abs(dot), limit);
            boolean emitJoin;
            if(closed)
            {
                // The last point of a closed polyline repeats the first, so it adds no join
                // triangles.
                emitJoin = index != pointCount - 1;
            } else
            {
                emitJoin = true;
            }
            // One side of the turn gets the single miter vertex. The other side gets a vertex
            // along the normal plus one vertex perpendicular to each segment, and the two join
            // triangles fill the wedge between them. On this branch the mitered side carries
            // coordinate 0 and the joined side 65536; on the other branch the sides are swapped.
            if(turnsRight)
            {
                float f6 = -endOffset;
                temp.x = normal.x;
                temp.y = normal.y;
                temp.x *= f6;
                temp.y *= f6;
                Vector2.offsetInto(point, temp, offsetPoint1);
                temp.x = normal.x;
                temp.y = normal.y;
                float f7 = -miterLength;
                temp.x *= f7;
                temp.y = f7 * temp.y;
                Vector2.offsetInto(point, temp, offsetPoint2);
                temp.x = nextSegment.x;
                temp.y = nextSegment.y;
                float swap1 = temp.x;
                temp.x = -temp.y;
                temp.y = swap1;
                Vector2 side1 = temp.normalize();
                side1.x *= f6;
                side1.y = f6 * side1.y;
                Vector2.offsetInto(point, side1, joinPoint1);
                temp.x = prevSegment.x;
                temp.y = prevSegment.y;
                float swap2 = temp.x;
                temp.x = -temp.y;
                temp.y = swap2;
                Vector2 side2 = temp.normalize();
                side2.x *= endOffset;
                side2.y *= endOffset;
                Vector2.offsetInto(point, side2, joinPoint2);
                int joinEdge = vertexwriter.addVertex(offsetPoint1, 65536, startLevel, startData);
                int joinEdgeNext = vertexwriter.addVertex(offsetPoint1, 65536, endLevel, endData);
                lowEdge = vertexwriter.addVertex(offsetPoint2, 0, startLevel, startData);
                lowEdgeNext = vertexwriter.addVertex(offsetPoint2, 0, endLevel, endData);
                highEdgeNext = vertexwriter.addVertex(joinPoint1, 65536, endLevel, endData);
                highEdge = vertexwriter.addVertex(joinPoint2, 65536, startLevel, startData);
                if(emitJoin)
                {
                    builder1.addTriangle(highEdgeNext, nextCenter, joinEdgeNext);
                    builder1.addTriangle(center, highEdge, joinEdge);
                }
            } else
            {
                temp.x = normal.x;
                temp.y = normal.y;
                temp.x *= miterLength;
                temp.y = miterLength * temp.y;
                Vector2.offsetInto(point, temp, offsetPoint2);
                float f6 = -startOffset;
                temp.x = normal.x;
                temp.y = normal.y;
                temp.x *= f6;
                temp.y *= f6;
                Vector2.offsetInto(point, temp, offsetPoint1);
                temp.x = prevSegment.x;
                temp.y = prevSegment.y;
                float swap1 = temp.x;
                temp.x = -temp.y;
                temp.y = swap1;
                Vector2 side1 = temp.normalize();
                side1.x *= f6;
                side1.y = f6 * side1.y;
                Vector2.offsetInto(point, side1, joinPoint1);
                temp.x = nextSegment.x;
                temp.y = nextSegment.y;
                float swap2 = temp.x;
                temp.x = -temp.y;
                temp.y = swap2;
                Vector2 side2 = temp.normalize();
                side2.x *= startOffset;
                side2.y *= startOffset;
                Vector2.offsetInto(point, side2, joinPoint2);
                int joinEdge = vertexwriter.addVertex(offsetPoint1, 0, startLevel, startData);
                int joinEdgeNext = vertexwriter.addVertex(offsetPoint1, 0, endLevel, endData);
                highEdge = vertexwriter.addVertex(offsetPoint2, 65536, startLevel, startData);
                highEdgeNext = vertexwriter.addVertex(offsetPoint2, 65536, endLevel, endData);
                lowEdge = vertexwriter.addVertex(joinPoint1, 0, startLevel, startData);
                lowEdgeNext = vertexwriter.addVertex(joinPoint2, 0, endLevel, endData);
                if(emitJoin)
                {
                    builder1.addTriangle(lowEdge, center, joinEdge);
                    builder1.addTriangle(nextCenter, lowEdgeNext, joinEdgeNext);
                }
            }
        }
        // Connect this cross-section to the previous one.
        if(index > 0)
        {
            // The first two triangles fill the strip between the centre vertices. The last two
            // join each side's previous edge to its current edge, which forms a quad on each side
            // of the line.
            builder1.addTriangle(prevLowEdge, prevCenter, center);
            builder1.addTriangle(prevCenter, prevHighEdge, center);
            builder1.addTriangle(prevLowEdge, center, lowEdge);
            builder1.addTriangle(center, prevHighEdge, highEdge);
        }
        index = nextIndex;
        // The next-data copies become the previous ones, so the following segment is drawn with
        // the next point's level and data.
        prevCenter = nextCenter;
        prevHighEdge = highEdgeNext;
        prevLowEdge = lowEdgeNext;
    }
    }
    int indicescount = strokeBuffer.getIndexCount();
    // With no triangles the method returns null, and buildGeometry reports failure. Otherwise the
    // current vertex count is recorded as a batch start before the buffer is built.
    if(indicescount > 0)
    {
        BufferedVertexDataBuilder builder2 = strokeBuffer;
        builder2.batchStarts.add(Integer.valueOf(builder2.vertexCount));
        return strokeBuffer.build(4);
    } else
    {
        return null;
    }
  }
}
