/*
 * Builder type for NavigationState; its constructor passes NavigationState.DEFAULT_INSTANCE to bl
 * for the starting value.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NavigationStateBuilder extends bl<NavigationState, NavigationStateBuilder> implements dh {
    NavigationStateBuilder() {
        super(NavigationState.DEFAULT_INSTANCE);
    }
}
