/*
 * Builder for OdelayDetails, constructed around that message's default instance.
 */
package com.google.ah.messages;

public final class OdelayDetailsBuilder extends com.google.ag.bl<OdelayDetails, OdelayDetailsBuilder> implements com.google.ag.dh {
    OdelayDetailsBuilder() {
        super(OdelayDetails.DEFAULT_INSTANCE);
    }
}
