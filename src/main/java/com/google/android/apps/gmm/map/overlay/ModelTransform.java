/*
 * Builds and caches a model matrix for one map tile: a translation to the tile's camera-relative
 * position combined with a uniform scale. createForZoom sets per-axis scale divisors from the
 * tile's zoom. computeTransform combines those divisors with the four floats
 * VertexTransforms.transform writes into positionBuffer. The matrix is rebuilt only when the
 * camera's version differs from the last one seen, and the same Matrix4 instance is overwritten
 * and returned each time.
 */
package com.google.android.apps.gmm.map.overlay;

import android.opengl.Matrix;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.vector.gl.VertexTransforms;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.renderer.math.Matrix4;

public class ModelTransform {
    private final BoundingBox bounds;
    public final Matrix4 transform = new Matrix4();
    public final Matrix4 auxTransform = new Matrix4();
    /**
     * Divisors applied to the camera-derived scale in computeTransform; they stay at 1 unless
     * createForZoom sets them.
     */
    public final float[] scale = new float[]{1.0f, 1.0f, 1.0f};
    private final WorldPoint startPoint;
    private final WorldPoint endPoint;
    /**
     * Starts at -1 so the first computeTransform call rebuilds the matrix for any camera whose
     * version is not -1.
     */
    private int lastVersion = -1;
    public int zoomLevel = -1;
    private final float[] positionBuffer = new float[4];

    public ModelTransform(TileCoord tile) {
        this.bounds = tile.getBox();
        this.startPoint = tile.getOrigin();
        this.endPoint = tile.getCenter();
    }

    public static ModelTransform createForZoom(TileCoord tile, float scaleDivisor) {
        ModelTransform modelTransform = new ModelTransform(tile);
        // 2^30 is halved once per zoom level, then halved again maxIndex times when maxIndex is
        // positive; e.g. zoom 10 with maxIndex 2 gives 262144, and a scaleDivisor of 256 makes
        // each factor 1024.
        int i = 1073741824 >> tile.zoom;
        if (tile.maxIndex > 0) {
            i >>= tile.maxIndex;
        }
        float[] factors = modelTransform.scale;
        float f = ((float) i) / scaleDivisor;
        factors[2] = f;
        factors[1] = f;
        factors[0] = f;
        return modelTransform;
    }

    public final Matrix4 computeTransform(ProjectionCamera stateSource) {
        // Recompute only when the camera state has changed since the last call.
        if (stateSource.version != this.lastVersion) {
            // Throws ClassCastException unless the camera is a MapCamera.
            MapCamera mapCamera = (MapCamera) stateSource;
            WorldPoint worldPoint = this.startPoint;
            WorldPoint worldPoint2 = this.endPoint;
            BoundingBox boundingBox = this.bounds;
            VertexTransforms.transform(mapCamera, worldPoint, worldPoint2, boundingBox.max.x - boundingBox.min.x, this.positionBuffer);
            Matrix.setIdentityM(this.transform.values, 0);
            this.transform.isIdentity = true;
            float[] position = this.positionBuffer;
            float f = position[0];
            float f2 = position[1];
            float f3 = position[2];
            float[] values = this.transform.values;
            // Elements 12 to 14 form the translation column of the column-major OpenGL matrix.
            values[12] = f;
            values[13] = f2;
            values[14] = f3;
            this.transform.isIdentity = false;
            Matrix4 target = this.transform;
            float f4 = position[3];
            float[] factors = this.scale;
            // scaleM post-multiplies, so vertices are scaled before being translated; each axis
            // gets position[3] over its factor, e.g. 2 over 1024.
            Matrix.scaleM(target.values, 0, f4 / factors[0], f4 / factors[1], f4 / factors[2]);
            this.transform.isIdentity = false;
            this.lastVersion = stateSource.version;
        }
        return this.transform;
    }
}
