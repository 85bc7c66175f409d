/*
 * Keeps a running bounding box over the road segments passed to addSegment, and uses its lower
 * corner as the shared origin when those segments are extruded into vertex data. addSegment reads
 * each segment's flat x/y point array and widens minX, maxX and minY. buildGeometry passes that
 * corner, the overlay's width scale and its draw-order flag to the tiler for each drawable
 * segment, then finishes through ChartState.buildResource. buildGeometry and getOrigin read the
 * bounds as they stand when called, so segments should be added before either is used. Only the
 * horizontal extent is reported as the width.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.StyleEntry;
import com.google.android.apps.gmm.map.internal.vector.gl.GeometryUtil;
import com.google.android.apps.gmm.map.internal.vector.gl.VertexDataBuilder;
import com.google.android.apps.gmm.map.layer.road.mesh.build.ChartState;
import com.google.android.apps.gmm.map.layer.road.mesh.build.RoadSegment;
import com.google.android.apps.gmm.renderer.ResourceHandle;

import java.util.List;

public final class BasicLineOwner implements LineOwner {
    private float minX;
    private float minY;
    private float maxX;
    private float width;
    private final ClientLineOverlay overlay;

    /**
     * Bounds start inverted, with the minimums at Float.MAX_VALUE and the maximum at the most
     * negative float, so the first real segment replaces them. Before any segment is added, width
     * is 0 and getOrigin rounds MAX_VALUE, which saturates to Integer.MAX_VALUE.
     */
    protected BasicLineOwner(ClientLineOverlay lineOverlay) {
        this.overlay = lineOverlay;
        this.minX = Float.MAX_VALUE;
        this.minY = Float.MAX_VALUE;
        this.maxX = -3.4028235E38f;
        this.width = 0.0f;
    }

    @Override
    public final void addSegment(RoadSegment segment) {
        float[] points = segment.points;
        float[] bounds;
        // Empty or odd-length arrays count as bounds (0, 0, 0), which still pulls the box toward
        // zero. For example, after a segment spanning x 10..20, an empty segment makes minX 0 and
        // width 20.
        if (points.length == 0 || (points.length & 1) != 0) {
            bounds = new float[]{0.0f, 0.0f, 0.0f};
        } else {
            // Points are x/y pairs; collects min x, max x and min y.
            float segMaxX = -3.4028235E38f;
            float segMinX = Float.MAX_VALUE;
            float segMinY = Float.MAX_VALUE;
            // Stepping by 2 keeps i on x values, and points[i + 1] stays in range because the
            // length was checked to be even.
            for (int i = 0; i < points.length; i += 2) {
                segMinX = Math.min(points[i], segMinX);
                segMaxX = Math.max(points[i], segMaxX);
                segMinY = Math.min(points[i + 1], segMinY);
            }
            bounds = new float[]{segMinX, segMaxX, segMinY};
        }
        this.minX = Math.min(bounds[0], this.minX);
        this.maxX = Math.max(bounds[1], this.maxX);
        this.minY = Math.min(bounds[2], this.minY);
        // Width comes from the accumulated extent after each segment, not from a sum of
        // per-segment widths.
        this.width = this.maxX - this.minX;
    }

    @Override
    @f.a.a_2
    public final ResourceHandle buildGeometry(List<RoadSegment> roadSegments, List<StyleEntry[]> styles, boolean accumulate, float[] vertexData, float[] outNormal, float[] doubleScratch, float scale, GeometryUtil tiler, VertexDataBuilder vertexDataBuilder) {
        // Every segment in this call is offset by the same corner, as it stands now. A segment
        // added later can move the origin that getOrigin reports away from the one used here.
        float x = this.minX;
        float y = this.minY;
        float widthScale = this.overlay.widthScale;
        boolean customDrawOrder = this.overlay.hasCustomDrawOrder;
        // Segments and style arrays are paired by index, so lists of different sizes throw before
        // any vertex data is written.
        if (roadSegments.size() != styles.size()) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < roadSegments.size(); i++) {
            RoadSegment roadSegment = (RoadSegment) roadSegments.get(i);
            float[] points = roadSegment.points;
            int[] elementIds = roadSegment.elementIds;
            int[] widthIndexes = roadSegment.widthIndexes;
            StyleEntry[] curStyles = (StyleEntry[]) styles.get(i);
            int tileVertexStart = roadSegment.tileVertexStart;
            int tileVertexEnd = roadSegment.tileVertexEnd;
            int tilePrevious = roadSegment.tilePrevious;
            // A segment with no points, or whose first style entry is null, is skipped and adds
            // nothing to the built geometry.
            if (!(points.length == 0 || curStyles[0] == null)) {
                // Widths are computed per segment from its width indexes and style entries, scaled
                // by the overlay's width scale.
                tiler.addExtrudedMultiSegmentRoadsWithNormals(points, elementIds, x, y, ChartState.computeStyleWidths(widthIndexes, curStyles, widthScale, customDrawOrder), vertexDataBuilder, tileVertexStart, tileVertexEnd, tilePrevious, 0.0f, widthIndexes, accumulate, vertexData, outNormal, doubleScratch, scale, 0);
            }
        }
        // The same accumulate flag given to the tiler decides how the builder's contents are
        // turned into the returned resource.
        return ChartState.buildResource(vertexDataBuilder, accumulate);
    }

    @Override
    public final WorldPoint getOrigin() {
        // Coordinates round to the nearest int with halves rounded up: minX 10.5 gives 11, and
        // minY -2.5 gives -2.
        return new WorldPoint(Math.round(this.minX), Math.round(this.minY));
    }

    @Override
    public final float getWidth() {
        return this.width;
    }
}
