/*
 * Package-private builder for EmptyResponse whose constructor passes
 * EmptyResponse.DEFAULT_INSTANCE to bl.
 */
package com.google.proto.inbound.responses;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyResponseBuilder extends bl<EmptyResponse, EmptyResponseBuilder> implements dh {
	EmptyResponseBuilder() {
		super(EmptyResponse.DEFAULT_INSTANCE);
	}
}
