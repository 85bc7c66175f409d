/*
 * PhotoAttributes' request 5 creates this builder, seeded with PhotoAttributes.DEFAULT_INSTANCE
 * through bl's constructor.
 */
package com.google.maps.fuel;

public final class PhotoAttributesBuilder extends com.google.ag.bl<PhotoAttributes, PhotoAttributesBuilder> implements com.google.ag.dh {
    PhotoAttributesBuilder() {
        super(PhotoAttributes.DEFAULT_INSTANCE);
    }
}
