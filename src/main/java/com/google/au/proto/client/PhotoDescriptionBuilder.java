/*
 * PhotoDescription.a returns a new one for request 5, each constructed around
 * PhotoDescription.DEFAULT_INSTANCE.
 */
package com.google.au.proto.client;

public final class PhotoDescriptionBuilder extends com.google.ag.bl<PhotoDescription, PhotoDescriptionBuilder> implements com.google.ag.dh {
    PhotoDescriptionBuilder() {
        super(PhotoDescription.DEFAULT_INSTANCE);
    }
}
