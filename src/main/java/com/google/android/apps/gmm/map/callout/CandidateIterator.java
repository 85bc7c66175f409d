/*
 * Generates up to 40 (point, style node) pairs for placing a callout along a path. The constructor
 * simplifies the focus path against the camera frustum and keeps the first resulting piece. It
 * samples at most 10 evenly spaced points on that piece and orders them from the middle outward.
 * next tries every node at the current point, starting at the fixed node, before it moves to the
 * next point. The camera must be current and must be used on its own thread.
 */
package com.google.android.apps.gmm.map.callout;

import com.google.android.apps.gmm.map.geometry.PathSimplifier;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.ViewShape;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.common.c.en;
import com.google.maps.rendering.CalloutStyleProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class CandidateIterator implements Iterator {
	private List<CalloutStyleProto> nodes;
	private final List<WorldPoint> points = new ArrayList();
	private int calls = 0;
	private int startIndex;
	private int nodeIndex;
	private int pointIndex = 0;

	public CandidateIterator(MapCamera camera, Polyline focusPath, CalloutStyleProto fixedNode, en<CalloutStyleProto> nodes) {
		this.nodes = nodes;
		// Node iteration starts and wraps at the fixed node, so that node is tried first at each
		// point. With no fixed node, iteration starts at index 0.
		this.startIndex = fixedNode != null? this.nodes.indexOf(fixedNode): 0;
		this.nodeIndex = this.startIndex;
		camera.assertCameraThread();
		if (camera.needsRecompute) {
			throw new IllegalStateException();
		} else {
			ViewShape frustum = camera.frustumCorners;
			PathSimplifier simplifier = new PathSimplifier(frustum.getSource());
			List<Polyline> segs = new ArrayList();
			simplifier.simplifyPath(focusPath, null, segs, (List)null);
			Polyline vspath = !segs.isEmpty()? (Polyline)segs.get(0): null;
			if (vspath != null && vspath.coords.length >> 1 != 0) {
				// Spacing is a tenth of the path length. A 100-unit path gets samples at 0, 10,
				// ... 90, and the cap of 10 samples stops the loop before the end point.
				float spacing = vspath.length() / 10.0F;
				WorldPoint lastPoint = new WorldPoint(vspath.coords[0], vspath.coords[1], 0);
				List<WorldPoint> segPoints = new ArrayList();
				segPoints.add(lastPoint);
				int count = vspath.coords.length >> 1;
				int i = 1;
				float remaining = spacing;

				// Sample up to 10 points spaced evenly along the path.
				while (i < count && segPoints.size() < 10) {
					WorldPoint nextPoint = new WorldPoint(vspath.coords[i + i], vspath.coords[i + i + 1], 0);
					float dist = (float)Math.sqrt(lastPoint.distanceSquaredTo(nextPoint));
					// When the next vertex is at least the remaining distance away, a sample is
					// interpolated on the segment and becomes the new start, so one long segment
					// can yield several samples. Otherwise the vertex is consumed and its length
					// is subtracted.
					if (!(dist < remaining)) {
						WorldPoint subPoint = new WorldPoint();
						WorldPoint.lerpInto(lastPoint, nextPoint, remaining / dist, subPoint);
						segPoints.add(subPoint);
						nextPoint = subPoint;
						remaining = spacing;
					} else {
						i++;
						remaining -= dist;
					}

					lastPoint = nextPoint;
				}

				// With 10 samples tc is 5 and the order is 5, 4, 6, 3, 7, 2, 8, 1, 9, 0. With 5
				// samples it is 2, 1, 3, 0, 4.
				int tc = segPoints.size() / 2;

				// Order the samples from the middle outward, alternating sides.
				for(int j = 0; j < segPoints.size(); ++j) {
					int k = j / 2;
					if ((j & 1) != 0) {
						k = -k - 1;
					}

					this.points.add((WorldPoint)segPoints.get(k + tc));
				}
			}
		}
	}

	@Override
	public final boolean hasNext() {
		// Iteration stops after 40 pairs even if points remain: with 10 points and 5 nodes, only
		// the first 8 points are reached.
		return this.calls < 40 && this.pointIndex < this.points.size();
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Object next() {
		++this.calls;
		StepCandidate candidate = new StepCandidate((WorldPoint)this.points.get(this.pointIndex), (CalloutStyleProto)this.nodes.get(this.nodeIndex));
		this.nodeIndex = (this.nodeIndex + 1) % this.nodes.size();
		if (this.nodeIndex == this.startIndex && this.pointIndex < this.points.size()) {
			++this.pointIndex;
		}

		return candidate;
	}
}
