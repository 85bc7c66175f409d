/*
 * Seeds bl with TransitStationInfo.DEFAULT_INSTANCE; TransitStationInfo's case 4 reaches this
 * package-private constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitStationInfoBuilder extends bl<TransitStationInfo, TransitStationInfoBuilder> implements dh {

    TransitStationInfoBuilder() {
        super(TransitStationInfo.DEFAULT_INSTANCE);
	}
    }
