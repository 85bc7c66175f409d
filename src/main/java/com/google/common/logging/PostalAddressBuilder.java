/*
 * Builder for PostalAddress, seeded from PostalAddress.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.common.logging;

public final class PostalAddressBuilder extends com.google.ag.bl<PostalAddress, PostalAddressBuilder> implements com.google.ag.dh {
    PostalAddressBuilder() {
        super(PostalAddress.DEFAULT_INSTANCE);
    }
}
