/*
 * Subclass of bl over NavigationOptions, constructed from NavigationOptions.DEFAULT_INSTANCE; only
 * this package can create one.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class NavigationOptionsBuilder extends bl<NavigationOptions, NavigationOptionsBuilder> implements com.google.ag.dh {
    NavigationOptionsBuilder() {
        super(NavigationOptions.DEFAULT_INSTANCE);
    }
}
