/*
 * Package-private constructor passes Report.DEFAULT_INSTANCE to bl; Report.a creates it in case 4.
 */
package com.google.diagnostics.report;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportBuilder extends bl<Report, ReportBuilder> implements dh {
    ReportBuilder() {
        super(Report.DEFAULT_INSTANCE);
    }
}
