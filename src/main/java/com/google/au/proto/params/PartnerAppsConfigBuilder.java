/*
 * Builder for PartnerAppsConfig, made by its request 5 and started from
 * PartnerAppsConfig.DEFAULT_INSTANCE.
 */
package com.google.au.proto.params;

public final class PartnerAppsConfigBuilder extends com.google.ag.bl<PartnerAppsConfig, PartnerAppsConfigBuilder> implements com.google.ag.dh {
    PartnerAppsConfigBuilder() {
        super(PartnerAppsConfig.DEFAULT_INSTANCE);
    }
}
