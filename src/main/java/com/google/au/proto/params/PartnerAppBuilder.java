/*
 * Builder returned by PartnerApp's request 5, seeded with PartnerApp.DEFAULT_INSTANCE.
 */
package com.google.au.proto.params;

public final class PartnerAppBuilder extends com.google.ag.bl<PartnerApp, PartnerAppBuilder> implements com.google.ag.dh {
    PartnerAppBuilder() {
        super(PartnerApp.DEFAULT_INSTANCE);
    }
}
