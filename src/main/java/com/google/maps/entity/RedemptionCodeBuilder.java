/*
 * Passes RedemptionCode.DEFAULT_INSTANCE to bl's constructor; case 4 of RedemptionCode's a creates
 * it within the package.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RedemptionCodeBuilder extends bl<RedemptionCode, RedemptionCodeBuilder> implements dh {
    RedemptionCodeBuilder() {
        super(RedemptionCode.DEFAULT_INSTANCE);
    }
}
