package com.google.android.apps.gmm.map.camera;

import java.io.InputStream;
import java.util.Map;

/**
 * Parses two streams, a map of named streams and a flag into a FeatureSelection, and accepts a
 * LabelCallback.
 */
public interface ResourceLoader
{
    FeatureSelection parse(final InputStream p0, final InputStream p1, final Map<String, InputStream> p2, final boolean p3);
    
    void setRenderCallback(final LabelCallback p0);
}
