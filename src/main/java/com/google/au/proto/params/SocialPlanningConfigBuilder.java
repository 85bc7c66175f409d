/*
 * Builder for SocialPlanningConfig, created by its request 5 and started from
 * SocialPlanningConfig.DEFAULT_INSTANCE.
 */
package com.google.au.proto.params;

public final class SocialPlanningConfigBuilder extends com.google.ag.bl<SocialPlanningConfig, SocialPlanningConfigBuilder> implements com.google.ag.dh {
    SocialPlanningConfigBuilder() {
        super(SocialPlanningConfig.DEFAULT_INSTANCE);
    }
}
