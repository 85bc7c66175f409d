/*
 * Stateless function, shared through INSTANCE, that maps a MapFeature to its featureId; any other
 * input fails the cast.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.common.a.ao;
import com.google.maps.proto.MapFeature;

final class FeatureIdFunction implements ao {
	public static final ao INSTANCE = new FeatureIdFunction();

	@Override
	public final Object a(Object obj) {
		return ((MapFeature) obj).featureId;
	}

	private FeatureIdFunction() {
	}
}
