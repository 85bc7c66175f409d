/*
 * Immutable pairing of one sampled world point with the style node to try there, as yielded by
 * CandidateIterator.
 */
package com.google.android.apps.gmm.map.callout;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.CalloutStyleProto;

final class StepCandidate {
	public final WorldPoint point;
	public final CalloutStyleProto node;

	public StepCandidate(WorldPoint point, CalloutStyleProto node) {
		this.point = point;
		this.node = node;
	}
}
