/*
 * Builder seeded with LabelInfo.DEFAULT_INSTANCE; LabelInfo.a operation 5 creates one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LabelInfoBuilder extends bl<LabelInfo, LabelInfoBuilder> implements dh {
    LabelInfoBuilder() {
        super(LabelInfo.DEFAULT_INSTANCE);
    }
}
