/*
 * Builder type for AreaRatioCondition, seeded by its package-private constructor with
 * AreaRatioCondition.DEFAULT_INSTANCE.
 */
package com.google.protos.startpage.api;

public final class AreaRatioConditionBuilder extends com.google.ag.bl<AreaRatioCondition, AreaRatioConditionBuilder> implements com.google.ag.dh {
    AreaRatioConditionBuilder() {
        super(AreaRatioCondition.DEFAULT_INSTANCE);
    }
}
