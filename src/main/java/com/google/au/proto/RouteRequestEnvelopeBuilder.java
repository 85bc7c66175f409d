/*
 * Builder seeded with RouteRequestEnvelope.DEFAULT_INSTANCE; RouteRequestEnvelope.a operation 5
 * creates one in this package.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteRequestEnvelopeBuilder extends bl<RouteRequestEnvelope, RouteRequestEnvelopeBuilder> implements dh {
    RouteRequestEnvelopeBuilder() {
        super(RouteRequestEnvelope.DEFAULT_INSTANCE);
    }
}
