/*
 * Package-private constructor seeding com.google.ag.bl with RequestContext.DEFAULT_INSTANCE.
 */
package com.google.au.api.proto.messages;

public final class RequestContextBuilder extends com.google.ag.bl<RequestContext, RequestContextBuilder> implements com.google.ag.dh {
    RequestContextBuilder() {
        super(RequestContext.DEFAULT_INSTANCE);
    }
}
