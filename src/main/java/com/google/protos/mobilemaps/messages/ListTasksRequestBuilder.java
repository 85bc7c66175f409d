/*
 * Package-private constructor seeds the bl superclass with ListTasksRequest.DEFAULT_INSTANCE, so
 * only classes in this package can create one.
 */
package com.google.protos.mobilemaps.messages;

public final class ListTasksRequestBuilder extends com.google.ag.bl<ListTasksRequest, ListTasksRequestBuilder> implements com.google.ag.dh {
    ListTasksRequestBuilder() {
        super(ListTasksRequest.DEFAULT_INSTANCE);
    }
}
