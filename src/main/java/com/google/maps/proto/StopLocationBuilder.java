/*
 * Starts every builder from StopLocation.DEFAULT_INSTANCE; only same-package code can construct
 * one.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StopLocationBuilder extends bl<StopLocation, StopLocationBuilder> implements dh {
    StopLocationBuilder() {
        super(StopLocation.DEFAULT_INSTANCE);
    }
}
