/*
 * Seeds com.google.ag.bl with AuthorProfile.DEFAULT_INSTANCE; it is package-private, so
 * AuthorProfile's request 5 constructs it.
 */
package com.google.maps.proto;

public final class AuthorProfileBuilder extends com.google.ag.bl<AuthorProfile, AuthorProfileBuilder> implements com.google.ag.dh {
    AuthorProfileBuilder() {
        super(AuthorProfile.DEFAULT_INSTANCE);
    }
}
