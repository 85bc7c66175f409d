/*
 * Its package-private constructor passes PartnerAppsParameters.DEFAULT_INSTANCE to the
 * com.google.ag.bl superclass; PartnerAppsParameters' case 4 creates it.
 */
package com.google.client.proto.params;

public final class PartnerAppsParametersBuilder extends com.google.ag.bl<PartnerAppsParameters, PartnerAppsParametersBuilder> implements com.google.ag.dh {
    PartnerAppsParametersBuilder() {
        super(PartnerAppsParameters.DEFAULT_INSTANCE);
    }
}
