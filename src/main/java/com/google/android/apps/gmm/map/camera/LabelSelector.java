/*
 * Returns a LabelSeed from selectAt, tests whether a FeatureProto is selected, and exposes the
 * selected seed or null.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.maps.rendering.FeatureProto;

import javax.annotation.Nullable;

public interface LabelSelector {
    LabelSeed selectAt(FeatureProto lat, int featureId, float screenY);

    boolean isSelected(FeatureProto position);

    @Nullable
    LabelSeed getSelected();
}
