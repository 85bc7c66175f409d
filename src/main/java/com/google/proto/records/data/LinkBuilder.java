/*
 * Starts a Link builder from Link.DEFAULT_INSTANCE; the constructor is package-private.
 */
package com.google.proto.records.data;

public final class LinkBuilder extends com.google.ag.bl<Link, LinkBuilder> implements com.google.ag.dh {
    LinkBuilder() {
        super(Link.DEFAULT_INSTANCE);
    }
}
