/*
 * Holds places keyed by FeatureId in one public map; only this package can construct it.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import android.support.v4.g.a_2;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;

public final class FeatureStore {
  public final a_2<FeatureId, Place> features = new a_2<>();

  FeatureStore() {}
}
