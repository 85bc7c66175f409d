/*
 * Declares a builder whose constructor passes ListTodoBundlesRequest.DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.maps.fuel;

public final class ListTodoBundlesRequestBuilder extends com.google.ag.bl<ListTodoBundlesRequest, ListTodoBundlesRequestBuilder> implements com.google.ag.dh {
    ListTodoBundlesRequestBuilder() {
        super(ListTodoBundlesRequest.DEFAULT_INSTANCE);
    }
}
