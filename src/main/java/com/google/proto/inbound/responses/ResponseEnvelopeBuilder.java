/*
 * Package-private builder for ResponseEnvelope; its constructor hands
 * ResponseEnvelope.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.proto.inbound.responses;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResponseEnvelopeBuilder extends bl<ResponseEnvelope, ResponseEnvelopeBuilder> implements dh {
	ResponseEnvelopeBuilder() {
		super(ResponseEnvelope.DEFAULT_INSTANCE);
	}
}
