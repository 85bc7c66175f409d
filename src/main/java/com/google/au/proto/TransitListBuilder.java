package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builds TransitList values, starting from the shared TransitList.DEFAULT_INSTANCE handed to bl.
 */
public final class TransitListBuilder extends bl<TransitList, TransitListBuilder> implements dh {
    TransitListBuilder() {
        super(TransitList.DEFAULT_INSTANCE);
    }
}
