/*
 * Builds ReportDetails; made by index 5 of ReportDetails.a and seeded with its default instance.
 */
package com.google.android.apps.gmm.map.report;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportDetailsBuilder extends bl<ReportDetails, ReportDetailsBuilder> implements dh {
    ReportDetailsBuilder() {
        super(ReportDetails.DEFAULT_INSTANCE);
    }
}
