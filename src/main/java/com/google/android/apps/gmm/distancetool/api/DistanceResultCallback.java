/*
 * Declares the callback that receives a Place once a distance result is ready.
 */
package com.google.android.apps.gmm.distancetool.api;

import com.google.android.apps.gmm.base.placedata.Place;

public interface DistanceResultCallback {

  public abstract void onDistanceResult(Place placemark);
}
