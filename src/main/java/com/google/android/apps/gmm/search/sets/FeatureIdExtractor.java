/*
 * A single shared function that maps each RouteDetails input to its label, used by SetPageLauncher
 * for feature-ID searches.
 */
package com.google.android.apps.gmm.search.sets;

import com.google.common.a.ao;
import com.google.au.proto.RouteDetails;

final class FeatureIdExtractor implements ao {
  public static final ao FEATURE_ID_EXTRACTOR = new FeatureIdExtractor();

  private FeatureIdExtractor() {
  }

  @Override
  public final Object a(Object input) {
    return ((RouteDetails) input).label;
  }
}
