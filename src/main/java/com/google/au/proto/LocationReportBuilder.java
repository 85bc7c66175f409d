/*
 * Its package-private constructor, called from LocationReport.a(5, ...), hands
 * LocationReport.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationReportBuilder extends bl<LocationReport, LocationReportBuilder> implements dh {
    LocationReportBuilder() {
        super(LocationReport.DEFAULT_INSTANCE);
    }
}
