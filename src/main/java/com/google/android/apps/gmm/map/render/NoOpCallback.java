/*
 * Implements TaskCallback with no effect: startTask returns null instead of a future, and label
 * mode changes are ignored.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.label.mode.LabelMode;
import com.google.common.util.a.cc;
import com.google.maps.rendering.FeatureProto;

final class NoOpCallback implements TaskCallback {
	@Override
	@f.a.a_2
	public final cc<Void> startTask(FeatureProto feature, int id) {
		return null;
	}

	@Override
	public final void onLabelModeChanged(LabelMode mode) {
	}
}
