/*
 * Describes an expanded station view: an optional overlay, fragment host, transit info, header and
 * footer cards, and origin and destination stops, plus lists of stops, agency infos and route
 * sections. It inherits isLoading from StationModelBase and adds isLoaded and isRefreshing,
 * together with an empty message and an optional error message.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoItem;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;

import java.util.List;

public abstract interface StationExpanded
  extends StationModelBase
{
  @f.a.a_2
  public abstract TwoLineItem getOverlay();
  
  @f.a.a_2
  public abstract StationFragmentHost getFragmentHost();
  
  @f.a.a_2
  public abstract DirectionsInfoModel getTransitInfo();
  
  @f.a.a_2
  public abstract StationMapModel getOriginStop();
  
  @f.a.a_2
  public abstract StationMapModel getDestinationStop();
  
  /**
   * The wildcard type lets an implementation return a list of any StationMapModel subtype, but
   * callers then cannot add typed elements to it.
   */
  public abstract List<? extends StationMapModel> getStopList();
  
  public abstract List<AgencyInfoItem> getAgencyInfos();
  
  @f.a.a_2
  public abstract IconConfig getHeaderCard();
  
  public abstract CharSequence getEmptyMessage();
  
  public abstract List<DirectionsEntryModel> getRouteSections();
  
  @f.a.a_2
  public abstract IconConfig getFooterCard();
  
  public abstract Boolean isLoaded();
  
  public abstract Boolean isRefreshing();
  
  @f.a.a_2
  public abstract CharSequence getErrorMessage();
}
