/*
 * Package-private type over Website whose constructor passes Website.DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.places.proto.details;

public final class WebsiteBuilder extends com.google.ag.bl<Website, WebsiteBuilder> implements com.google.ag.dh {
    WebsiteBuilder() {
        super(Website.DEFAULT_INSTANCE);
    }
}
