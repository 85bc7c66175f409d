/*
 * Declares a builder whose constructor passes ListTodoBundlesResponse.DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.maps.fuel;

public final class ListTodoBundlesResponseBuilder extends com.google.ag.bl<ListTodoBundlesResponse, ListTodoBundlesResponseBuilder> implements com.google.ag.dh {
    ListTodoBundlesResponseBuilder() {
        super(ListTodoBundlesResponse.DEFAULT_INSTANCE);
    }
}
