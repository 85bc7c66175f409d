/*
 * Carries a type, a label, a list of PathPoint items and a list of q payloads. It serves the
 * numbered method a for new instances, IncidentReportBuilder objects, the shared default, a du
 * built from it, and a PARSER made once.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.q;

public final class IncidentReport extends bk<IncidentReport, IncidentReportBuilder> implements dh {
	public int type;
	/**
	 * Field initializers run before the constructor body, so label is already empty when the lists
	 * are set.
	 */
	public String label = "";
	public ce<PathPoint> items;
	public ce<q> payloads;
	public static final IncidentReport DEFAULT_INSTANCE;
	private static volatile dp<IncidentReport> PARSER;

	private IncidentReport() {
		this.items = (ce<PathPoint>) (ce) dt.b;
		this.payloads = (ce<q>) (ce) dt.b;
	}

	@Override
	protected final Object a(final int method, final Object arg) {
		// method ids are 1-based; 0 is not a valid id
		if (method == 0) {
			throw null;
		}
		switch (method - 1) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				// Only PathPoint.class appears, matching the items list; payloads gets no class
				// entry.
				final Object[] array = {"", "", "", PathPoint.class, ""};
				return new du(IncidentReport.DEFAULT_INSTANCE, "", array);
			}
			case 3: {
				return new IncidentReport();
			}
			case 4: {
				return new IncidentReportBuilder();
			}
			case 5: {
				return IncidentReport.DEFAULT_INSTANCE;
			}
			case 6: {
				// A second thread that loses the lock race finds PARSER set on its re-read and
				// returns the same object.
				dp<IncidentReport> parser = IncidentReport.PARSER;
				if (parser == null) {
					synchronized (IncidentReport.class) {
						parser = IncidentReport.PARSER;
						if (parser == null) {
							parser = (dp<IncidentReport>) new bm(IncidentReport.DEFAULT_INSTANCE);
							IncidentReport.PARSER = parser;
						}
					}
				}
				return parser;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}

	static {
		ag_2.put(IncidentReport.class, DEFAULT_INSTANCE = new IncidentReport());
	}
}
