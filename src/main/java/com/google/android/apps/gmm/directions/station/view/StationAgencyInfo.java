/*
 * Describes agency details for a station page: optional contact info and URL, plus four schedule
 * lists.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoViewModel;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public abstract interface StationAgencyInfo
  extends ViewModel
{
  @f.a.a_2
  public abstract AgencyInfoViewModel getContactInfo();
  
  @f.a.a_2
  public abstract String getUrl();
  
  /**
   * Weekday and holiday lists hold StationTransitSummary items while weekend and exception lists
   * hold StationDeparture items, so code reading all four must handle both element types.
   */
  public abstract List<StationTransitSummary> getWeekdayTimes();
  
  public abstract List<StationDeparture> getWeekendTimes();
  
  public abstract List<StationTransitSummary> getHolidayTimes();
  
  public abstract List<StationDeparture> getExceptionTimes();
}
