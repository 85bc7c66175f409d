/*
 * Builder seeded with EmptyResponse3's default instance; EmptyResponse3.a creates it under case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyResponseBuilder3 extends bl<EmptyResponse3, EmptyResponseBuilder3> implements dh {
	EmptyResponseBuilder3() {
		super(EmptyResponse3.defaultInstance);
	}
}
