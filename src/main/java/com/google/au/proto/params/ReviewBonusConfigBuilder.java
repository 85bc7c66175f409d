/*
 * Builder made by ReviewBonusConfig's request 5, starting from ReviewBonusConfig.DEFAULT_INSTANCE.
 */
package com.google.au.proto.params;

public final class ReviewBonusConfigBuilder extends com.google.ag.bl<ReviewBonusConfig, ReviewBonusConfigBuilder> implements com.google.ag.dh {
    ReviewBonusConfigBuilder() {
        super(ReviewBonusConfig.DEFAULT_INSTANCE);
    }
}
