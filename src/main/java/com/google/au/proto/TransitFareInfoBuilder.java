/*
 * Starts bl from TransitFareInfo.DEFAULT_INSTANCE; reading that field first runs TransitFareInfo's
 * static block if it has not run yet.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitFareInfoBuilder extends bl<TransitFareInfo, TransitFareInfoBuilder> implements dh {

    TransitFareInfoBuilder() {
        super(TransitFareInfo.DEFAULT_INSTANCE);
	}
    }
