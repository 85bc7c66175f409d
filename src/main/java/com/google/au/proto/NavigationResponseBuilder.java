/*
 * Builder for NavigationResponse, started from NavigationResponse.DEFAULT_INSTANCE; only this
 * package can construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NavigationResponseBuilder extends bl<NavigationResponse, NavigationResponseBuilder> implements dh {
    NavigationResponseBuilder() {
        super(NavigationResponse.DEFAULT_INSTANCE);
    }
}
