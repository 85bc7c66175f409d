/*
 * Declares the read-only view model for a transit line, extending ViewHolderItem, Snackbar2 and
 * CommuteHubSectionModel. It adds line-level text, a colour, boxed state flags, a page adapter and
 * the list of station models.
 */
package com.google.android.apps.gmm.directions.transitline.model;

import android.support.v4.view.au;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.Snackbar2;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubSectionModel;
import com.google.android.libraries.curvular.dk;

import java.util.List;

/** The model for a transit line. */
public interface TransitLineViewModel
    extends ViewHolderItem, Snackbar2, CommuteHubSectionModel {

  Ue3LoggingParams getVisualElement();

  dk getHeaderText();

  Boolean isCollapsible();

  @f.a.a_2
  TwoLineItem getLineDetails();

  String getLineName();

  dk getTitleText();

  dk getSubtitleText();

  @Deprecated
  @f.a.a_2
  String getLegacyTitle();

  /**
   * Each entry is a TransitStationModel, which in turn exposes its own TransitStopModel list.
   */
  List<TransitStationModel>
      getStations();

  Integer getLineColor();

  Boolean isRouteSelected();

  Boolean isHighlighted();

  dk getFirstLabel();

  dk getSecondLabel();

  au getPageAdapter();
}
