/*
 * Builder for DescriptionSnippet, seeded with DescriptionSnippet.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class DescriptionSnippetBuilder extends com.google.ag.bl<DescriptionSnippet, DescriptionSnippetBuilder> implements com.google.ag.dh {
    DescriptionSnippetBuilder() {
        super(DescriptionSnippet.DEFAULT_INSTANCE);
    }
}
