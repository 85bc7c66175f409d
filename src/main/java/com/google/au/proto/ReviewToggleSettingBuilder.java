/*
 * Builder for ReviewToggleSetting, seeded with ReviewToggleSetting.DEFAULT_INSTANCE and
 * constructible only from this package.
 */
package com.google.au.proto;

public final class ReviewToggleSettingBuilder extends com.google.ag.bl<ReviewToggleSetting, ReviewToggleSettingBuilder> implements com.google.ag.dh {
    ReviewToggleSettingBuilder() {
        super(ReviewToggleSetting.DEFAULT_INSTANCE);
    }
}
