/*
 * Builder type for SnippetText; its constructor passes SnippetText.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.maps.proto;

public final class SnippetTextBuilder extends com.google.ag.bl<SnippetText, SnippetTextBuilder> implements com.google.ag.dh {
    SnippetTextBuilder() {
        super(SnippetText.DEFAULT_INSTANCE);
    }
}
