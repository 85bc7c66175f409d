/*
 * Describes one stop by extending StationCardInfo with a name, code, description, a label, and
 * arrival and departure times typed as org.b.a.u.
 */
package com.google.android.apps.gmm.directions.transitline.model;

import com.google.android.apps.gmm.directions.station.view.StationCardInfo;
import com.google.android.libraries.curvular.dk;

import org.b.a.u;

/** The model for the stop. */
public interface TransitStopModel extends StationCardInfo {

  @f.a.a_2
  String getStopName();

  @f.a.a_2
  String getStopCode();

  @f.a.a_2
  String getStopDescription();

  dk getStopLabel();

  @f.a.a_2
  u getArrivalTime();

  @f.a.a_2
  u getDepartureTime();
}
