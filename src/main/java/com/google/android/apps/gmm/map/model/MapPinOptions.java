/*
 * Holds two pin settings as public final fields, fixed at construction: a bottom-anchor flag and a
 * Sorter of FeatureProto.
 */
package com.google.android.apps.gmm.map.model;

import com.google.android.apps.gmm.map.camera.Sorter;
import com.google.maps.rendering.FeatureProto;

public class MapPinOptions {

	public final boolean anchorAtBottom;
	/**
	 * Stored exactly as passed; the constructor does not check it for null.
	 */
	public final @f.meta.RuntimeMarker Sorter<FeatureProto> metadata;

	public MapPinOptions(boolean anchorAtBottom, @f.meta.RuntimeMarker Sorter<FeatureProto> metadata) {
		this.anchorAtBottom = anchorAtBottom;
		this.metadata = metadata;
	}

}
