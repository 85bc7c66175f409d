/*
 * Built by case 4 of RedeemResponse's a; passes RedeemResponse.DEFAULT_INSTANCE to bl's
 * constructor.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RedeemResponseBuilder extends bl<RedeemResponse, RedeemResponseBuilder> implements dh {
    RedeemResponseBuilder() {
        super(RedeemResponse.DEFAULT_INSTANCE);
    }
}
