/*
 * Holds a priority, a FieldValue origin, a title, a summary and a list of RecordBatch entries. It
 * serves the numbered method a with new instances, TrafficIncidentBuilder objects, the shared
 * default, a du built from it, or a PARSER made once.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TrafficIncident extends bk<TrafficIncident, TrafficIncidentBuilder> implements dh {
	public int priority;
	/**
	 * origin starts null, while title and summary start empty through their initializers.
	 */
	public FieldValue origin;
	public String title = "";
	public String summary = "";
	public ce<RecordBatch> entries;
	public static final TrafficIncident DEFAULT_INSTANCE;
	private static volatile dp<TrafficIncident> PARSER;

	private TrafficIncident() {
		this.entries = (ce<RecordBatch>) (ce) dt.b;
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
				// RecordBatch.class comes last, after five plain entries, and FieldValue gets no
				// class entry.
				final Object[] array = {"", "", "", "", "", RecordBatch.class};
				return new du(TrafficIncident.DEFAULT_INSTANCE, "", array);
			}
			case 3: {
				return new TrafficIncident();
			}
			case 4: {
				return new TrafficIncidentBuilder();
			}
			case 5: {
				return TrafficIncident.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<TrafficIncident> parser = TrafficIncident.PARSER;
				// The locked re-read keeps two threads from each storing a PARSER.
				if (parser == null) {
					synchronized (TrafficIncident.class) {
						parser = TrafficIncident.PARSER;
						if (parser == null) {
							parser = (dp<TrafficIncident>) new bm(TrafficIncident.DEFAULT_INSTANCE);
							TrafficIncident.PARSER = parser;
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
		ag_2.put(TrafficIncident.class, DEFAULT_INSTANCE = new TrafficIncident());
	}
}
