package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builds StopList values, starting from the shared StopList.DEFAULT_INSTANCE handed to bl.
 */
public final class StopListBuilder extends bl<StopList, StopListBuilder> implements dh {
    StopListBuilder() {
        super(StopList.DEFAULT_INSTANCE);
    }
}
