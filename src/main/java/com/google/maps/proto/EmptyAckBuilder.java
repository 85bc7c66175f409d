/*
 * Builder seeded with EmptyAck's default instance; EmptyAck.a makes it under case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyAckBuilder extends bl<EmptyAck, EmptyAckBuilder> implements dh {
	EmptyAckBuilder() {
		super(EmptyAck.defaultInstance);
	}
}
