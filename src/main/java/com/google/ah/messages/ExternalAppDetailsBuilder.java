/*
 * Builds ExternalAppDetails values seeded from ExternalAppDetails.DEFAULT_INSTANCE; constructed
 * only within this package.
 */
package com.google.ah.messages;

public final class ExternalAppDetailsBuilder extends com.google.ag.bl<ExternalAppDetails, ExternalAppDetailsBuilder> implements com.google.ag.dh {
    ExternalAppDetailsBuilder() {
        super(ExternalAppDetails.DEFAULT_INSTANCE);
    }
}
