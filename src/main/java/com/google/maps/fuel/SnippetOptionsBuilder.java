/*
 * Package-private builder seeded with SnippetOptions.DEFAULT_INSTANCE, reached through
 * SnippetOptions' request 5.
 */
package com.google.maps.fuel;

public final class SnippetOptionsBuilder extends com.google.ag.bl<SnippetOptions, SnippetOptionsBuilder> implements com.google.ag.dh {
    SnippetOptionsBuilder() {
        super(SnippetOptions.DEFAULT_INSTANCE);
    }
}
