/*
 * Builds ReportWrapper; made by index 5 of ReportWrapper.a from its default instance.
 */
package com.google.android.apps.gmm.map.report;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportWrapperBuilder extends bl<ReportWrapper, ReportWrapperBuilder> implements dh {
    ReportWrapperBuilder() {
        super(ReportWrapper.DEFAULT_INSTANCE);
    }
}
