/*
 * Returns a TransitRouteInfo taken from a builder obtained from transitLeg. The builder's
 * routeStops are replaced by what gy yields over the stops read from the builder's message, paired
 * with an IndexMatcher for stopIndex. The old stops are captured first, the field is reset, and
 * the yielded elements are appended one by one.
 */
package com.google.android.apps.gmm.transit.util;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.ce;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.dt;
import com.google.ag.q;
import com.google.android.apps.gmm.transit.proto.TransitRouteInfo;
import com.google.android.apps.gmm.transit.proto.TransitRouteInfoBuilder;
import com.google.android.apps.gmm.transit.proto.TransitSnapshot;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.gy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class StopRemover {

	public static TransitRouteInfo removeStop(TransitRouteInfo transitLeg, int stopIndex) {
		bl transitInfoBuilder = (bl) transitLeg.a(br.e, null);
		transitInfoBuilder.G();
		bk message3 = transitInfoBuilder.b_3;
		ds registry = ds.a;
		Class<? extends bk> cls = message3.getClass();
		com.google.protobuf.Schema schema = registry.a(cls);
		schema.b(message3, transitLeg);
		TransitRouteInfoBuilder builder = (TransitRouteInfoBuilder) transitInfoBuilder;

		// The stops are captured before routeStops is reassigned below, so the append loop reads
		// from this list object and not from the one it fills.
		List routeStops = Collections.unmodifiableList(((TransitRouteInfo) builder.b_3).routeStops);
		cr fluentStops;
		if (routeStops instanceof cr) {
			fluentStops = (cr) routeStops;
		} else {
			fluentStops = new cs(routeStops, routeStops);
		}
		// Only a snapshot whose sequence equals stopIndex satisfies this matcher; if no snapshot
		// has that sequence, no element matches.
		IndexMatcher indexMatcher = new IndexMatcher(stopIndex);
		Iterable sourceStops = (Iterable) fluentStops.a.or(fluentStops);
		// A null source throws before the builder's stop list is touched.
		if (sourceStops == null) {
			throw new NullPointerException();
		}
		Iterable filteredRouteSteps = (cr) new gy(sourceStops, indexMatcher);

		builder.G();
		TransitRouteInfo transitRoute = (TransitRouteInfo) builder.b_3;
		// The field now holds dt.b instead of the old stops, which stay reachable only through
		// fluentStops.
		transitRoute.routeStops = (ce<TransitSnapshot>) (ce) dt.b;

		builder.G();
		TransitRouteInfo transitLeg2 = (TransitRouteInfo) builder.b_3;
		ce<TransitSnapshot> routeSteps = transitLeg2.routeStops;
		// When a() is false, the list is replaced by the result of a(n), where n is twice the
		// current size or 10 when it is empty. For example, 4 stops give 8 and 0 give 10.
		if (!routeSteps.a()) {
			int currentSize = routeSteps.size();
			transitLeg2.routeStops = routeSteps.a(currentSize != 0 ? currentSize + currentSize : 10);
		}
		List routeSteps2 = transitLeg2.routeStops;
		bt.a(filteredRouteSteps);
		// The three branches differ only in how elements are appended. The cn branch and the plain
		// branch stop on a null element, while the dq branch hands the whole collection to addAll.
		if (filteredRouteSteps instanceof cn) {
			List<?> elements = ((cn) filteredRouteSteps).c();
			cn stringList = (cn) routeSteps2;
			int startSize = routeSteps2.size();
			for (Object element : elements) {
				if (element == null) {
					// On a null element, the entries appended in this call are removed from the
					// end back to startSize before throwing, so the list keeps only what it had
					// before. With startSize 0 and two elements added, the message reads index 2
					// and indices 1 then 0 are removed.
					int nullIndex = stringList.size() - startSize;
					StringBuilder message = new StringBuilder(37);
					message.append("Element at index ");
					message.append(nullIndex);
					message.append(" is null.");
					String errorMessage = message.toString();
					for (int index = stringList.size() - 1; index >= startSize; index--) {
						stringList.remove(index);
					}
					throw new NullPointerException(errorMessage);
				} else if (element instanceof q) {
					stringList.a((q) element);
				} else {
					stringList.add((String) element);
				}
			}
		} else if (filteredRouteSteps instanceof dq) {
			routeSteps2.addAll((Collection) filteredRouteSteps);
		} else {
			// Reserves room once for all incoming elements when both sizes are known, instead of
			// growing on each add.
			if ((routeSteps2 instanceof ArrayList) && (filteredRouteSteps instanceof Collection)) {
				((ArrayList) routeSteps2).ensureCapacity(((Collection) filteredRouteSteps).size() + routeSteps2.size());
			}
			int startSize = routeSteps2.size();
			for (Object obj : filteredRouteSteps) {
				if (obj == null) {
					// Same rollback as the cn branch: the index is counted from startSize and the
					// list is trimmed back to that size before the exception.
					int nullIndex = routeSteps2.size() - startSize;
					StringBuilder message = new StringBuilder(37);
					message.append("Element at index ");
					message.append(nullIndex);
					message.append(" is null.");
					String errorMessage = message.toString();
					for (int index = routeSteps2.size() - 1; index >= startSize; index--) {
						routeSteps2.remove(index);
					}
					throw new NullPointerException(errorMessage);
				}
				routeSteps2.add(obj);
			}
		}
		bk message4 = (bk) builder.L();
		return (TransitRouteInfo) message4;
	}
}
