/*
 * Seeded with RedeemRequest.DEFAULT_INSTANCE; the package-private constructor is used by case 4 of
 * RedeemRequest's a.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RedeemRequestBuilder extends bl<RedeemRequest, RedeemRequestBuilder> implements dh {
    RedeemRequestBuilder() {
        super(RedeemRequest.DEFAULT_INSTANCE);
    }
}
