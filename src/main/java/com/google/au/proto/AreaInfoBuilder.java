/*
 * Builds AreaInfo values, starting from the shared AreaInfo.DEFAULT_INSTANCE handed to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AreaInfoBuilder extends bl<AreaInfo, AreaInfoBuilder> implements dh {
    AreaInfoBuilder() {
        super(AreaInfo.DEFAULT_INSTANCE);
    }
}
