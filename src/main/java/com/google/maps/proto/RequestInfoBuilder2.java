/*
 * Builder seeded with RequestInfo2's default instance; RequestInfo2.a makes it under case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestInfoBuilder2 extends bl<RequestInfo2, RequestInfoBuilder2> implements dh {
	RequestInfoBuilder2() {
		super(RequestInfo2.defaultInstance);
	}
}
