/*
 * Builder for LocationReport; its package-private constructor hands
 * LocationReport.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationReportBuilder extends
    bl<
        LocationReport, LocationReportBuilder>
    implements dh {
  LocationReportBuilder() {
    super(LocationReport.DEFAULT_INSTANCE);
  }

}
