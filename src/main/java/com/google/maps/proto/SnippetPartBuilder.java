/*
 * Builder type for SnippetPart; its constructor passes SnippetPart.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.maps.proto;

public final class SnippetPartBuilder extends com.google.ag.bl<SnippetPart, SnippetPartBuilder> implements com.google.ag.dh {
    SnippetPartBuilder() {
        super(SnippetPart.DEFAULT_INSTANCE);
    }
}
