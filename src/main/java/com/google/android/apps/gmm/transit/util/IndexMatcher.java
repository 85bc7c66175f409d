/*
 * Predicate used by StopRemover. a(Object) casts its argument to TransitSnapshot, so any other
 * type throws ClassCastException, and it answers true when the sequence equals the stored
 * stopIndex.
 */
package com.google.android.apps.gmm.transit.util;

import com.google.android.apps.gmm.transit.proto.TransitSnapshot;
import com.google.common.a.bi;

final class IndexMatcher implements bi {
	private final int stopIndex;
	@Override
	public final boolean a(Object snapshotObj) {
		int index = this.stopIndex;
		TransitSnapshot snapshot = (TransitSnapshot) snapshotObj;
		return snapshot.sequence == index;
	}
	IndexMatcher(int i) {
		this.stopIndex = i;
	}
}
