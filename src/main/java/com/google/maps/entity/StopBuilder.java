/*
 * Seeds bl with Stop.DEFAULT_INSTANCE; only package code can call the constructor.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StopBuilder extends bl<Stop, StopBuilder> implements dh {
    StopBuilder() {
        super(Stop.DEFAULT_INSTANCE);
    }
}
