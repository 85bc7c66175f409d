/*
 * Groups a key, a version, a list of RouteSegment items, a list of TrafficIncident incidents and a
 * pageSize. The numbered method a answers with new instances, IncidentBatchBuilder objects, the
 * default made in the static block, a du built from it, or a PARSER made once from the default.
 * Its du array names both list element classes and also passes the result of ej.b().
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
import com.google.common.logging.proto.ej;

public final class IncidentBatch extends bk<IncidentBatch, IncidentBatchBuilder> implements dh {
	public q key;
	public int version;
	public ce<RouteSegment> items;
	public ce<TrafficIncident> incidents;
	public int pageSize;
	public static final IncidentBatch DEFAULT_INSTANCE;
	private static volatile dp<IncidentBatch> PARSER;

	private IncidentBatch() {
		this.key = q.a;
		// Both lists start as the shared dt.b, cast through the raw ce type to fit each element
		// type.
		this.items = (ce<RouteSegment>) (ce) dt.b;
		this.incidents = (ce<TrafficIncident>) (ce) dt.b;
		// pageSize defaults to 10 while version keeps 0, so a batch whose pageSize was never set
		// reads 10.
		this.pageSize = 10;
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
				final Object[] array = {"", "", RouteSegment.class, "", "", TrafficIncident.class, "", ej.b()};
				return new du(IncidentBatch.DEFAULT_INSTANCE, "", array);
			}
			case 3: {
				return new IncidentBatch();
			}
			case 4: {
				return new IncidentBatchBuilder();
			}
			case 5: {
				return IncidentBatch.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<IncidentBatch> parser = IncidentBatch.PARSER;
				if (parser == null) {
					synchronized (IncidentBatch.class) {
						parser = IncidentBatch.PARSER;
						if (parser == null) {
							parser = (dp<IncidentBatch>) new bm(IncidentBatch.DEFAULT_INSTANCE);
							IncidentBatch.PARSER = parser;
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
		ag_2.put(IncidentBatch.class, DEFAULT_INSTANCE = new IncidentBatch());
	}
}
