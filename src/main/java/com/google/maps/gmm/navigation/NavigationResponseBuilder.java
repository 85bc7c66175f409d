/*
 * Builder for NavigationResponse that starts from NavigationResponse.DEFAULT_INSTANCE, passed to
 * its superclass constructor.
 */
package com.google.maps.gmm.navigation;

public final class NavigationResponseBuilder extends com.google.ag.bl<NavigationResponse, NavigationResponseBuilder> implements com.google.ag.dh {
    NavigationResponseBuilder() {
        super(NavigationResponse.DEFAULT_INSTANCE);
    }
}
