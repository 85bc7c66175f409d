package com.google.android.apps.gmm.map.camera;

import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureProto;

/**
 * Builds render contexts for icon labels from a feature and for labels from a layout element, each
 * with an int argument.
 */
public interface LabelMarkerFactory
{
    RenderContext createIconLabel(final FeatureProto p0, final int p1);
    
    RenderContext createLabel(final FeatureLayoutElement p0, final int p1);
}
