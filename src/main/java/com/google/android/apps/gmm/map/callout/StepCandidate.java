package com.google.android.apps.gmm.map.callout;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.b_2;

/**
 * Pairs one sampled world point with the node to score there.
 */
final class StepCandidate {
	public final WorldPoint point;
	public final b_2 node;

	public StepCandidate(WorldPoint point, b_2 node) {
		this.point = point;
		this.node = node;
	}
}
