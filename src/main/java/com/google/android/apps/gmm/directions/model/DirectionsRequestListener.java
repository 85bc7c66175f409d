/*
 * Single-method callback that takes a DirectionsRequest; DirectionsView inherits it among its
 * listener interfaces.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.directions.api.DirectionsRequest;

public abstract interface DirectionsRequestListener
{
  public abstract void onDirectionsRequest(@f.a.a_2 DirectionsRequest paramDirectionsRequest);
}
