/*
 * Creates a LineSet for a feature source; DefaultLineSetFactory configures it from an overlay.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.render.feature.FeatureSource;

interface LineSetFactory {
    LineSet create(FeatureSource featureSource);
}
