/*
 * Builder for ShareRecipient, seeded from its shared default instance; ShareRecipient's request 5
 * creates these.
 */
package com.google.maps.protos.sharing.location;

public final class ShareRecipientBuilder extends com.google.ag.bl<ShareRecipient, ShareRecipientBuilder> implements com.google.ag.dh {
    ShareRecipientBuilder() {
        super(ShareRecipient.DEFAULT_INSTANCE);
    }
}
