/*
 * Builder seeded with RouteStep4's default instance; RouteStep4.a makes it under case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteStepBuilder4 extends bl<RouteStep4, RouteStepBuilder4> implements dh {
	RouteStepBuilder4() {
		super(RouteStep4.defaultInstance);
	}
}
