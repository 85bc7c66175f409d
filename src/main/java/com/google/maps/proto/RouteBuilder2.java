/*
 * Builder seeded with Route2's default instance; Route2.a creates it.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteBuilder2 extends bl<Route2, RouteBuilder2> implements dh {
	RouteBuilder2() {
		super(Route2.defaultInstance);
	}
}
