/*
 * Seeds its superclass with com.google.au.proto.SearchMetadata.DEFAULT_INSTANCE, which is a
 * different type from the SearchMetadata in this package.
 */
package com.google.au.proto.ugc;

public final class SearchMetadataBuilder extends com.google.ag.bl<com.google.au.proto.SearchMetadata, SearchMetadataBuilder> implements com.google.ag.dh {
    public SearchMetadataBuilder() {
        super(com.google.au.proto.SearchMetadata.DEFAULT_INSTANCE);
    }
}
