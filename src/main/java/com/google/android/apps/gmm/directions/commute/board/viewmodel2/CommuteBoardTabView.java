/*
 * Board view for a tab that can collapse, with a title, a header drawable, a two-line display
 * item, the station departures it lists and a host for the station summary.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel2;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.station.view.StationFragmentHost;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.util.List;

public interface CommuteBoardTabView extends CommuteBoardBaseView {
   Boolean isCollapsed();

   String getTitle();

   DrawableValue getHeader();

   @f.a.a_2
   TwoLineItem getDisplayInfo();

   List<? extends StationDeparture> getStations();

   StationFragmentHost getStationSummary();
}
