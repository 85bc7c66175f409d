/*
 * Builds ReportStats; made by index 5 of ReportStats.a from the default instance.
 */
package com.google.android.apps.gmm.map.report;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportStatsBuilder extends bl<ReportStats, ReportStatsBuilder> implements dh {
    ReportStatsBuilder() {
        super(ReportStats.DEFAULT_INSTANCE);
    }
}
