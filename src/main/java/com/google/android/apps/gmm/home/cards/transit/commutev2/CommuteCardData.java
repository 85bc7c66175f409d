/*
 * Declares what a commute card exposes: display data, state derived from the selected station,
 * start and end logging params, scroll, visibility and attach listeners, and a builder for the
 * more-departures model.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.model.DirectionsBadgeModel;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v7support.m;

import java.util.List;

import javax.annotation.Nullable;

/** View model for a transit commute card. */
public interface CommuteCardData extends di {

  List<CommuteStationViewModel> getStations();

  ag getIcon();

  List<DirectionsBadgeModel> getStopSummaries();

  String getTitle();

  /** Returns the platform text of the selected station, or null if there is none. */
  @Nullable
  String getSubtitle();

  /**
   * Returns a boxed Boolean; CommuteCard never returns null here.
   */
  Boolean isExpanded();

  com.google.android.libraries.curvular.j.v getFirstStationLocation();

  m getScrollObserver();

  Ue3LoggingParams getStartUeParams();

  Ue3LoggingParams getEndUeParams();

  c_2 getCardListener();

  View.OnAttachStateChangeListener getAttachListener();

  /**
   * In CommuteCard each call builds a new MoreDeparturesModel for the given width.
   */
  MoreDeparturesViewModel createCardModel(aw cardWidth);
}
