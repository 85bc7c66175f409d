/*
 * Abstract pairing of a realtime status code with a flag telling whether realtime data was
 * present.
 */
package com.google.android.apps.gmm.directions.departure;

import com.google.maps.routing2.RealtimeStatusCode;

public abstract class RealtimeData {

	  public abstract RealtimeStatusCode getRealtimeStatus();

	  public abstract boolean hadRealtimeData();
}
