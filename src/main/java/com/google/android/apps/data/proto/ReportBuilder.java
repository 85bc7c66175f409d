/*
 * Seeds its bl base with Report.defaultInstance; Report.a returns one for request 5.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class ReportBuilder
        extends com.google.ag.bl<Report, ReportBuilder>
        implements dh {

    ReportBuilder() {
        super(Report.defaultInstance);
    }
}
