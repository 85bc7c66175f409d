/*
 * Builder type for SnippetBody; its constructor passes SnippetBody.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.maps.proto;

public final class SnippetBodyBuilder extends com.google.ag.bl<SnippetBody, SnippetBodyBuilder> implements com.google.ag.dh {
    SnippetBodyBuilder() {
        super(SnippetBody.DEFAULT_INSTANCE);
    }
}
