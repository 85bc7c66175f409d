package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.directions.common.model.LiveTimesModel;
import com.google.android.libraries.curvular.di;
import com.google.common.a.cu;
import com.google.maps.protos.geo.travel.TravelMode;

import java.util.List;

/**
 * Lists the directions items for a route, with header and footer flags, list item, two-line item,
 * title and live-times content, route naming, and the travel modes that apply.
 */
public abstract interface RouteListModel
  extends di
{
  public abstract List<DirectionsItemModel> getItems();
  
  @Deprecated
  public abstract Boolean isLoading();
  
  @Deprecated
  public abstract Boolean isEmpty();
  
  public abstract Boolean isExpanded();
  
  @f.a.a_2
  public abstract ListItemModel getListItem();
  
  @f.a.a_2
  public abstract TwoLineItem getTwoLineItem();
  
  public abstract Boolean isHeaderVisible();
  
  @f.a.a_2
  public abstract TitleModel getTitleModel();
  
  @f.a.a_2
  public abstract LiveTimesModel getLiveTimes();
  
  public abstract RouteNamingModel getRouteNaming();
  
  public abstract Boolean isFooterVisible();
  
  public abstract cu<TravelMode> getTravelModes();
}
