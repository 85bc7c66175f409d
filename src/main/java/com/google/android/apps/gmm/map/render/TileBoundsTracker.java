/*
 * Accumulates a bounding corner and x extent for the lines added to a ClientLineOverlay, in world
 * coordinates whose x wraps at 1073741824. addLine widens the tracked range with each outline, and
 * a range whose start x exceeds its end x is treated as crossing the wrap seam. getPosition and
 * getLineWidth report that corner and the wrapped x extent. createBuffer reads the corner once
 * when it starts and uses it as the origin for every area's geometry, so lines added later do not
 * move vertices already emitted.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.StyleEntry;
import com.google.android.apps.gmm.map.internal.vector.gl.GeometryUtil;
import com.google.android.apps.gmm.map.internal.vector.gl.VertexDataBuilder;
import com.google.android.apps.gmm.map.route.build.roads.area.AreaOutline;
import com.google.android.apps.gmm.map.route.build.roads.area.ChartState;
import com.google.android.apps.gmm.renderer.ResourceHandle;

import java.util.List;

public final class TileBoundsTracker
		implements LineOwner {
	private final ClientLineOverlay tileOverlay;
	private int minX;
	private int minY;
	private int maxX;
	private int span;

	/**
	 * maxX at Integer.MIN_VALUE marks that no line has been added; until then getPosition reports
	 * (MAX_VALUE, MAX_VALUE) and the width is 0.
	 */
	protected TileBoundsTracker(ClientLineOverlay overlay) {
		tileOverlay = overlay;
		minX = 2147483647;
		minY = 2147483647;
		maxX = -2147483648;
		span = 0;
	}

	@Override
	@f.a.a_2
	public final ResourceHandle createBuffer(List<AreaOutline> areas, List<StyleEntry[]> styleList, boolean update, float[] textures,
			float[] offsets, float[] scales, float defaultThickness, GeometryUtil geometry, VertexDataBuilder builder) {
		int currentX = minX;
		int currentY = minY;
		float zoomLevel = tileOverlay.zoomLevel;
		boolean zorder = tileOverlay.hasCustomDrawOrder;
		// Areas and style arrays are paired by index, so the two lists must have the same length.
		if (areas.size() != styleList.size()) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < areas.size(); i++) {
			AreaOutline area = areas.get(i);
			int[] coords = area.coords;
			int[] segmentCounts = area.segmentCounts;
			int[] widths = area.widths;
			StyleEntry[] sourcePaths = styleList.get(i);
			int zIndex = area.zIndex;
			int firstSegment = area.firstSegment;
			int lastSegment = area.lastSegment;
			// An area with no coordinates or no first style emits no geometry.
			if ((coords.length != 0) && (sourcePaths[0] != null)) {
				WorldPoint origin = new WorldPoint(currentX, currentY);
				float[] lengths = ChartState.buildNormals(widths, sourcePaths, zoomLevel, zorder);
				float yScale = 0.0F;
				geometry.addExtrudedMultiSegmentRoadsWithNormals(1, coords, segmentCounts, origin, lengths, builder, zIndex, firstSegment, lastSegment, yScale, widths, update, textures,
						offsets, scales, true, defaultThickness);
			}
		}
		return ChartState.finish(builder, update);
	}

	@Override
	public final void addLine(AreaOutline outline) {
		int[] coords = outline.coords;
		int[] bounds;
		// Coordinates are interleaved x, y pairs; an empty or odd-length array contributes the box
		// {0, 0, 0, 0}, which is still merged below.
		if ((coords.length == 0) || ((coords.length & 0x1) != 0)) {
			bounds = new int[]{0, 0, 0, 0};
		} else {
			// x distances wrap around the world width of 1073741824
			int stampLeft = coords[0];
			int stampRight = stampLeft;
			int spanStart2 = 0;
			
			// First pass: find the x farthest from the first point, measured the short way round
			// the world; for example, 100 and 1073741800 are 1073741700 apart directly but 124
			// apart wrapped.
			for (int i = 0; i < coords.length; i += 2) {
				int span = Math.abs(coords[0] - coords[i]);
				if (span > 536870912) {
					span = 1073741824 - span;
				}
				if (span > spanStart2) {
					stampLeft = coords[i];
					spanStart2 = span;
				}
			}
			// Second pass: measure from that extreme to find the opposite one, starting from the
			// first pass's distance so the width only grows; reverse is set when any point's
			// direct distance exceeds half the world.
			int reverse = 0;
			for (int i = 0; i < coords.length; i += 2) {
				int span = Math.abs(coords[i] - stampLeft);
				if (span > 536870912) {
					span = 1073741824 - span;
					reverse = 1;
				}
				if (span > spanStart2) {
					stampRight = coords[i];
					spanStart2 = span;
				}
			}
			int spanStart1;
			int spanStart2b;
			// When the seam is crossed, the start is the larger x, so start > end marks a wrapped
			// range; the example above gives {1073741800, 100, minY, 124}.
			if (reverse != 0) {
				spanStart1 = Math.max(stampLeft, stampRight);
				spanStart2b = Math.min(stampLeft, stampRight);
			} else {
				spanStart1 = Math.min(stampLeft, stampRight);
				spanStart2b = Math.max(stampLeft, stampRight);
			}
			// Only the smallest y is kept, and no y maximum is tracked.
			int minX1 = coords[1];
			for (int i = 1; i < coords.length; i += 2) {
				int counter = coords[i];
				if (counter < minX1) {
					minX1 = counter;
				}
			}
			// The entries are start x, end x, minimum y and wrapped width.
			bounds = new int[]{spanStart1, spanStart2b, minX1, spanStart2};
		}
		// The first line adopts its box unchanged, which also clears the empty sentinel.
		if (maxX == -2147483648) {
			minX = bounds[0];
			maxX = bounds[1];
			minY = bounds[2];
			span = bounds[3];
		} else {
			// Two unwrapped ranges merge as a plain union; otherwise each end is chosen from the
			// signs of the current and new values.
			if ((minX <= maxX) && (bounds[0] <= bounds[1])) {
				minX = Math.min(bounds[0], minX);
				maxX = Math.max(bounds[1], maxX);
			} else {
				if (minX < 0) {
					minX = bounds[0];
				} else if ((minX >= 0) && (bounds[0] >= 0)) {
					minX = Math.min(bounds[0], minX);
				}
				if (maxX >= 0) {
					maxX = bounds[1];
				} else if ((maxX < 0) && (bounds[1] < 0)) {
					maxX = Math.max(bounds[1], maxX);
				}
			}
			// The width is recomputed as the short-way distance between the merged ends, so it
			// never exceeds 536870912.
			span = Math.abs(minX - maxX);
			if (span > 536870912) {
				span = 1073741824 - span;
			}
			minY = Math.min(minY, bounds[2]);
		}
	}

	@Override
	public final WorldPoint getPosition() {
		return new WorldPoint(minX, minY);
	}

	@Override
	public final float getLineWidth() {
		return span;
	}
}
