/*
 * Builder for LocationReportBatch that starts from its shared default instance; case 4 of
 * LocationReportBatch.a creates it.
 */
package com.google.android.apps.gmm.locationsharing.reporting.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationReportBatchBuilder extends
        bl<LocationReportBatch, LocationReportBatchBuilder> implements dh {
    LocationReportBatchBuilder() {
        super(LocationReportBatch.DEFAULT_INSTANCE);
    }
}
