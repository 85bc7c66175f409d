/*
 * Declares a builder whose package-private constructor passes
 * ListUserFactualEditsRequest.DEFAULT_INSTANCE to its superclass.
 */
package com.google.maps.fuel;

public final class ListUserFactualEditsRequestBuilder extends com.google.ag.bl<ListUserFactualEditsRequest, ListUserFactualEditsRequestBuilder> implements com.google.ag.dh {
    ListUserFactualEditsRequestBuilder() {
        super(ListUserFactualEditsRequest.DEFAULT_INSTANCE);
    }
}
