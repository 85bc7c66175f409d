/*
 * Callback for starting a task for a feature and an integer id, which may return a null future,
 * and for reacting to label mode changes. The initialized constant is evaluated when the interface
 * is initialized and is always true.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.label.mode.LabelMode;
import com.google.common.util.a.cc;
import com.google.maps.rendering.FeatureProto;

interface TaskCallback {
	boolean initialized = initialize();

	static boolean initialize() {
		new NoOpCallback();
		return true;
	}

	@f.a.a_2
	cc<Void> startTask(FeatureProto paramFeatureProto, int paramInt);

	void onLabelModeChanged(LabelMode paramLabelMode);
}
