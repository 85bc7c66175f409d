/*
 * Package-private builder type seeded with LocationReport.DEFAULT_INSTANCE; LocationReport's mtd 5
 * creates it.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationReportBuilder extends bl<LocationReport, LocationReportBuilder> implements dh {
  LocationReportBuilder() {
    super(LocationReport.DEFAULT_INSTANCE);
  }
}
