/*
 * Abstract injection type, extending c_2 with TransitStationService as its argument; it adds no
 * members.
 */
package com.google.android.apps.gmm.transit.inject;

import com.google.android.apps.gmm.transit.TransitStationService;

import dagger.a.c_2;

public abstract class TransitStationServiceSubcomponent
  extends c_2<TransitStationService>
{
}
