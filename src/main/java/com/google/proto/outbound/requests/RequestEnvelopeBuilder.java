/*
 * Package-private builder for RequestEnvelope, constructed from RequestEnvelope.DEFAULT_INSTANCE
 * through the bl superclass.
 */
package com.google.proto.outbound.requests;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestEnvelopeBuilder extends bl<RequestEnvelope, RequestEnvelopeBuilder> implements dh {
	RequestEnvelopeBuilder() {
		super(RequestEnvelope.DEFAULT_INSTANCE);
	}
}
