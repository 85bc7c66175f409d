/*
 * Builder returned by LabelList for selector 5, seeded with LabelList.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class LabelListBuilder extends com.google.ag.bl<LabelList, LabelListBuilder> implements com.google.ag.dh {
    LabelListBuilder() {
        super(LabelList.DEFAULT_INSTANCE);
    }
}
