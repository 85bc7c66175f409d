/*
 * SearchMetadata's request 5 creates this object, which passes SearchMetadata.DEFAULT_INSTANCE to
 * its superclass.
 */
package com.google.au.proto.ugc;

public final class SearchMetadataBuilder2 extends com.google.ag.bl<SearchMetadata, SearchMetadataBuilder2> implements com.google.ag.dh {
    SearchMetadataBuilder2() {
        super(SearchMetadata.DEFAULT_INSTANCE);
    }
}
