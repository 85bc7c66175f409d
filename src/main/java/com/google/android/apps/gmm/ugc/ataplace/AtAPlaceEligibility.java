/*
 * Reports the feature as eligible only when the server flag enableAtAPlace is on and the location
 * reporting state, read through bk.a, gives true; the && skips the reporting query when the flag
 * is off.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.util.a.bk;

import javax.inject.Inject;

public class AtAPlaceEligibility
{
  private final ServerParameters serverParameters;
  public final LocationReportingService reportingService;
  
  @Inject
  public AtAPlaceEligibility(ServerParameters serverParameters, LocationReportingService reportingService)
  {
    this.serverParameters = serverParameters;
    this.reportingService = reportingService;
  }
  
  final boolean isEligible()
  {
    return (serverParameters.getEnableFeatureParameters().enableAtAPlace) && (bk.a(reportingService.getReportingState()).booleanValue());
  }
}
