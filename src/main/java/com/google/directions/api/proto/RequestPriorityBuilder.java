/*
 * Hands RequestPriority.DEFAULT_INSTANCE to the bl superclass; the constructor is package-private.
 */
package com.google.directions.api.proto;

public final class RequestPriorityBuilder extends com.google.ag.bl<RequestPriority, RequestPriorityBuilder> implements com.google.ag.dh {
    RequestPriorityBuilder() {
        super(RequestPriority.DEFAULT_INSTANCE);
    }
}
