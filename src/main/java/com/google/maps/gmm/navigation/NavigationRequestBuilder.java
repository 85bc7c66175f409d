/*
 * Builder for NavigationRequest, seeded through its superclass constructor with
 * NavigationRequest.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.navigation;

public final class NavigationRequestBuilder extends com.google.ag.bl<NavigationRequest, NavigationRequestBuilder> implements com.google.ag.dh {
    NavigationRequestBuilder() {
        super(NavigationRequest.DEFAULT_INSTANCE);
    }
}
