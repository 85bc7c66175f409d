package com.google.au.logs.proto;

/**
 * The package-private constructor starts from SuggestionMetadata.DEFAULT_INSTANCE; request 5 of
 * SuggestionMetadata.a creates it.
 */
public final class SuggestionMetadataBuilder extends com.google.ag.bl<SuggestionMetadata, SuggestionMetadataBuilder> implements com.google.ag.dh {
    SuggestionMetadataBuilder() {
        super(SuggestionMetadata.DEFAULT_INSTANCE);
    }
}
