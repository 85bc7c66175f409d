/*
 * Creates SharingRecipientBuilder through a package-private constructor that passes
 * SharingRecipient's default instance to its superclass.
 */
package com.google.maps.fuel;

public final class SharingRecipientBuilder extends com.google.ag.bl<SharingRecipient, SharingRecipientBuilder> implements com.google.ag.dh {
    SharingRecipientBuilder() {
        super(SharingRecipient.DEFAULT_INSTANCE);
    }
}
