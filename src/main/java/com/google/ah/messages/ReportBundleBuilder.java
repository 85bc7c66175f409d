/*
 * Returned by ReportBundle's op 5; passes ReportBundle.DEFAULT_INSTANCE to the bn constructor.
 */
package com.google.ah.messages;

import com.google.ag.bn;
import com.google.ag.dh;

public final class ReportBundleBuilder extends bn<ReportBundle, ReportBundleBuilder> implements dh {
    ReportBundleBuilder() {
        super(ReportBundle.DEFAULT_INSTANCE);
    }
}
