/*
 * Starts from RedeemOptions.DEFAULT_INSTANCE; only package code, such as case 4 of RedeemOptions'
 * a, constructs it.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RedeemOptionsBuilder extends bl<RedeemOptions, RedeemOptionsBuilder> implements dh {
    RedeemOptionsBuilder() {
        super(RedeemOptions.DEFAULT_INSTANCE);
    }
}
