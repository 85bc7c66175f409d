/*
 * Holds one tile's extruded-polygon vertex and index lists until a context arrives. It then copies
 * each non-empty pair into direct buffers and uploads them as static GL buffers, keeping the
 * resulting buffers and index counts in three lists whose entries line up by position. The tile
 * position and zoom fix the tile's world origin and size. setState uploads only while no context
 * is held, and setVisible deletes the buffers and drops the context whatever its argument, so the
 * pair can run again for a fresh context. Many RenderNode methods return fixed values, such as no
 * material and the default layer and transform.
 */
package com.google.android.apps.gmm.renderer;

import android.opengl.GLES20;
import com.google.android.apps.gmm.shared.util.IntArrayList;
import com.google.android.apps.gmm.shared.util.ShortArrayList;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * One tile's extruded polygons: parallel lists of vertex and index data, uploaded into GL buffers
 * when the node is handed a context. PolygonBatchRenderer draws it.
 */
public final class PolygonBatch implements RenderNode {
  public final int tileX;
  public final int tileY;
  /** The tile's corner in world units, where the world is 2^30 wide. */
  public final int originX;
  public final int originY;
  /** The tile's size in world units. */
  public final float originScale;
  public final MeshData mesh;
  public final boolean fadesWithZoom;
  public boolean enabled = true;
  public final List<GlBuffer> vertexBuffers = new ArrayList<>();
  public final List<GlBuffer> indexBuffers = new ArrayList<>();
  public final List<Integer> indexCounts = new ArrayList<>();
  private final Bounded style;
  private final List<IntArrayList> vertexLists;
  private final List<ShortArrayList> indexLists;
  @f.a.a_2
  private GlState glState;

  public PolygonBatch(int x, int y, int zoom, ArrayList<IntArrayList> vertexLists,
      ArrayList<ShortArrayList> indexLists, MeshData mesh, boolean fadesWithZoom, Bounded style) {
    this.tileX = x;
    this.tileY = y;
    // Tile edge in world units: at zoom 10 it is 1 << 20 = 1048576, so tile x = 3 starts at
    // originX 3145728.
    int tileSize = 1 << (30 - zoom);
    this.originX = x * tileSize;
    this.originY = y * tileSize;
    this.originScale = tileSize;
    this.vertexLists = vertexLists;
    this.indexLists = indexLists;
    this.mesh = mesh;
    this.fadesWithZoom = fadesWithZoom;
    this.style = style;
  }

  @Override
  public void setState(GlState state) {
    // Upload happens once per context, so later calls while a context is held do nothing and
    // buffers are not duplicated.
    if (glState != null) {
      return;
    }
    glState = state;
    for (int i = 0; i < vertexLists.size(); i++) {
      IntArrayList vertices = vertexLists.get(i);
      ShortArrayList indices = indexLists.get(i);
      // A pair with no vertices or no indices gets no buffers, so positions in vertexBuffers may
      // run behind those in vertexLists.
      if (vertices.size == 0 || indices.size == 0) {
        continue;
      }
      // Four bytes per int vertex word and, below, two per short index. Only size entries are
      // copied, since the backing arrays may be longer.
      ByteBuffer vertexBytes = state.allocateBuffer(vertices.size * 4);
      vertexBytes.asIntBuffer().put(vertices.elements, 0, vertices.size);
      ByteBuffer indexBytes = state.allocateBuffer(indices.size * 2);
      indexBytes.asShortBuffer().put(indices.elements, 0, indices.size);
      vertexBuffers.add(upload(GLES20.GL_ARRAY_BUFFER, vertexBytes));
      indexBuffers.add(upload(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBytes));
      // Added last so the three output lists stay the same length and aligned.
      indexCounts.add(indices.size);
    }
  }

  private static GlBuffer upload(int target, ByteBuffer bytes) {
    int[] id = new int[1];
    GLES20.glGenBuffers(1, id, 0);
    GLES20.glBindBuffer(target, id[0]);
    GLES20.glBufferData(target, bytes.capacity(), bytes, GLES20.GL_STATIC_DRAW);
    GlBuffer buffer = new GlBuffer("polygons", id[0]);
    buffer.loaded = true;
    buffer.sizeInBytes = bytes.capacity();
    return buffer;
  }

  /** Deletes the GL buffers; the lists stay, so a new context uploads them again. */
  @Override
  public void setVisible(boolean visible) {
    GlState state = glState;
    if (state == null) {
      return;
    }
    // Copied into one list so vertex and index buffers are deleted in a single pass, and buffers
    // already unloaded are skipped.
    List<GlBuffer> buffers = new ArrayList<>(vertexBuffers);
    buffers.addAll(indexBuffers);
    for (GlBuffer buffer : buffers) {
      if (buffer.loaded) {
        GLES20.glDeleteBuffers(1, new int[] {buffer.handle}, 0);
        buffer.loaded = false;
      }
    }
    // Reset unconditionally, since the tracked bindings could name a buffer just deleted.
    state.boundArrayBuffer = GlBuffer.EMPTY;
    state.boundElementBuffer = GlBuffer.EMPTY;
    vertexBuffers.clear();
    indexBuffers.clear();
    indexCounts.clear();
    // Clearing the context lets the next setState upload again from the retained lists, and
    // isReady turns false.
    glState = null;
  }

  @Override
  public Transform getTransform() {
    return Transform.DEFAULT;
  }

  @Override
  @f.a.a_2
  public Material getMaterial() {
    return null;
  }

  @Override
  public Bounded getSize() {
    return style;
  }

  /** Always the polygon pass: its stage holds only batches, which the batch renderer draws. */
  @Override
  public Rect2 getRect() {
    return Rect2.POLYGON_PASS;
  }

  @Override
  public int getIndex() {
    return 0;
  }

  @Override
  public boolean isDirty() {
    return false;
  }

  @Override
  public boolean isActive() {
    return enabled;
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean isReady() {
    return glState != null;
  }

  @Override
  public Camera2 getLayer() {
    return Camera2.DEFAULT;
  }

  @Override
  @f.a.a_2
  public Attachment getAttachment(int moduleId) {
    return null;
  }

  @Override
  public void setNeighbors(RenderNode previous, RenderNode next, ProjectionCamera camera) {}

  @Override
  public void setTimestamp(long nanos) {}

  @Override
  public void clear() {}
}
