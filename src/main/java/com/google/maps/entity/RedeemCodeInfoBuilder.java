/*
 * Hands RedeemCodeInfo.DEFAULT_INSTANCE to bl's constructor; case 4 of RedeemCodeInfo's a creates
 * it inside the package.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RedeemCodeInfoBuilder extends bl<RedeemCodeInfo, RedeemCodeInfoBuilder> implements dh {
    RedeemCodeInfoBuilder() {
        super(RedeemCodeInfo.DEFAULT_INSTANCE);
    }
}
