/*
 * Builder for PhotoCardDetails, passing that message's default instance to the bl base.
 */
package com.google.ah.messages;

public final class PhotoCardDetailsBuilder extends com.google.ag.bl<PhotoCardDetails, PhotoCardDetailsBuilder> implements com.google.ag.dh {
    PhotoCardDetailsBuilder() {
        super(PhotoCardDetails.DEFAULT_INSTANCE);
    }
}
