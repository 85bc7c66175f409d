/*
 * Transit card for a route, reached through RouteModel.getTransitCard. It keeps two
 * TransitStepModel lists, the main steps and the alternatives, plus a summary, sections and a
 * route section. It also exposes place selection, a directions link, transit info, an indexed
 * item, a tab adapter, an image and a travel mode item, together with an expanded flag and a card
 * click.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

public abstract interface TransitCardModel
  extends di
{
  public abstract Boolean isVisible();
  
  @f.a.a_2
  public abstract PlaceSelectionModel getPlaceSelection();
  
  @f.a.a_2
  public abstract DirectionsLinkModel getDirectionsLink();
  
  @f.a.a_2
  public abstract TransitInfoModel getTransitInfo();
  
  @f.a.a_2
  public abstract com.google.android.apps.gmm.base.cardmodel.IndexedItem getIndexedItem();
  
  public abstract List<TransitStepModel> getSteps();
  
  public abstract List<TransitStepModel> getAlternativeSteps();
  
  public abstract Boolean isExpanded();
  
  public abstract dk onCardClick();
  
  public abstract String getDescription();
  
  @f.a.a_2
  public abstract DirectionsTabAdapterModel getTabAdapter();
  
  @f.a.a_2
  public abstract RouteSectionModel getRouteSection();
  
  public abstract DirectionsSummaryModel getSummary();
  
  public abstract List<? extends DirectionsSection> getSections();
  
  /**
   * This ImageModel comes from transitdetails.viewmodel and is a different type from the header
   * ImageModel used by RouteHeaderModel and RouteSummaryModel.
   */
  @f.a.a_2
  public abstract com.google.android.apps.gmm.directions.transitdetails.viewmodel.ImageModel getImage();
  
  @f.a.a_2
  public abstract TravelModeItem getTravelModeItem();
}
