/*
 * Holds the same two settings as MapPinOptions in mutable public fields, and declares no methods.
 */
package com.google.android.apps.gmm.map.model;

import com.google.android.apps.gmm.map.camera.Sorter;
import com.google.maps.rendering.FeatureProto;

public class MapPinOptionsBuilder {
	public @f.meta.RuntimeMarker Sorter<FeatureProto> metadata;
	public boolean anchorAtBottom;
}
