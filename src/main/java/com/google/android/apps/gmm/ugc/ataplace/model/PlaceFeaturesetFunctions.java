/*
 * Publishes one shared PlaceExtractor, letting other packages use that package-private class.
 */
package com.google.android.apps.gmm.ugc.ataplace.model;

import com.google.common.a.ao;

public final class PlaceFeaturesetFunctions {
  public static final ao<PlaceFeatureset, Place> PLACE_EXTRACTOR = new PlaceExtractor();
}
