/*
 * Builder for IncidentReport, constructible only in this package, starting from IncidentReport's
 * shared default instance.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IncidentReportBuilder extends bl<IncidentReport, IncidentReportBuilder> implements dh {
	IncidentReportBuilder() {
		super(IncidentReport.DEFAULT_INSTANCE);
	}
}
