/*
 * Builder for PostalAddress, seeded in its constructor with the shared
 * PostalAddress.DEFAULT_INSTANCE.
 */
package com.google.maps.place2;

public final class PostalAddressBuilder extends com.google.ag.bl<PostalAddress, PostalAddressBuilder> implements com.google.ag.dh {
    PostalAddressBuilder() {
        super(PostalAddress.DEFAULT_INSTANCE);
    }
}
