/*
 * Summary row for a route built on ActionRowBase. A place is set through setPlace, and title,
 * subtitle, description, details, icon, image, overlay and entries describe the row. It reports
 * selected, expanded and navigable flags and supplies logging parameters two ways: for each event
 * code, and for the whole card. It also exposes a click action and route details.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.OverlayView;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.logging.aq;
import com.google.maps.routing2.RouteDetails;
import com.google.au.proto.PlaceEntity2;

import java.util.List;

public abstract interface RouteSummaryModel
  extends ActionRowBase
{
  public abstract void setPlace(PlaceEntity2 paramPlaceEntity2);
  
  public abstract Ue3LoggingParams getLoggingParams(aq paramEventCode);
  
  /**
   * Visibility is asked for each DirectionsMenuModel, so one call answers for one menu entry.
   */
  public abstract Boolean isMenuItemVisible(DirectionsMenuModel paramDirectionsMenuModel);
  
  public abstract Boolean isSelected();
  
  @f.a.a_2
  public abstract CharSequence getTitle();
  
  @f.a.a_2
  public abstract CharSequence getSubtitle();
  
  public abstract CharSequence getDescription();
  
  @f.a.a_2
  public abstract CharSequence getDetails();
  
  public abstract ag getIcon();
  
  public abstract List<DirectionsEntryModel> getEntries();
  
  public abstract Boolean isExpanded();
  
  @f.a.a_2
  public abstract OverlayView getOverlay();
  
  public abstract Boolean isNavigable();
  
  @f.a.a_2
  public abstract ImageModel getImage();
  
  public abstract Ue3LoggingParams getCardLoggingParams();
  
  public abstract dk onClick();
  
  @f.a.a_2
  public abstract RouteDetails getRouteDetails();
}
