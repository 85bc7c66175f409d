/*
 * Builder for NavStatus that passes NavStatus.DEFAULT_INSTANCE to bl when constructed.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NavStatusBuilder extends bl<NavStatus, NavStatusBuilder> implements dh {
    NavStatusBuilder() {
        super(NavStatus.DEFAULT_INSTANCE);
    }
}
