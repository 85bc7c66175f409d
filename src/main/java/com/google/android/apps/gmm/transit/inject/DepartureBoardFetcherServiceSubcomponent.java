/*
 * Abstract injection type, extending c_2 with TransitDepartureBoardFetcherService as its argument;
 * it adds no members.
 */
package com.google.android.apps.gmm.transit.inject;

import com.google.android.apps.gmm.transit.TransitDepartureBoardFetcherService;

import dagger.a.c_2;

public abstract class DepartureBoardFetcherServiceSubcomponent
  extends c_2<TransitDepartureBoardFetcherService>
{
}
