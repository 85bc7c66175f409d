/*
 * Builds TransitRequest; its package-private constructor gives bl TransitRequest.DEFAULT_INSTANCE
 * as the start.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitRequestBuilder extends bl<TransitRequest, TransitRequestBuilder> implements dh {
	TransitRequestBuilder() {
		super(TransitRequest.DEFAULT_INSTANCE);
	}
}
