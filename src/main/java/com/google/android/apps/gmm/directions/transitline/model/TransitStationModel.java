/*
 * Describes one station on a transit line as an extension of di: its header, its stops, a selected
 * stop, an overflow icon, a weight and a style. TransitLineViewModel lists these, and each one
 * lists TransitStopModel entries.
 */
package com.google.android.apps.gmm.directions.transitline.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.station.view.StationFragmentHost;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.v;

import java.util.List;

/** The model for the station and stops in the station. */
public interface TransitStationModel extends di {

  Ue3LoggingParams getVisualElement();

  StationFragmentHost getStationHeader();

  List<TransitStopModel> getStops();

  @f.a.a_2
  TransitStopModel getSelectedStop();

  @f.a.a_2
  IconConfig getOverflowView();

  @f.a.a_2
  Float getWeight();

  v getStyle();
}
