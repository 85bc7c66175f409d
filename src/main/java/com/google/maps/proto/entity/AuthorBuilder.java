/*
 * Package-private builder starting from Author.DEFAULT_INSTANCE, created by Author's case 4.
 */
package com.google.maps.proto.entity;

public final class AuthorBuilder extends com.google.ag.bl<Author, AuthorBuilder> implements com.google.ag.dh {
    AuthorBuilder() {
        super(Author.DEFAULT_INSTANCE);
    }
}
