/*
 * Constructor passes SnippetList.DEFAULT_INSTANCE to bl, and request 5 of SnippetList makes these.
 */
package com.google.maps.proto.geo;

public final class SnippetListBuilder extends com.google.ag.bl<SnippetList, SnippetListBuilder> implements com.google.ag.dh {
    SnippetListBuilder() {
        super(SnippetList.DEFAULT_INSTANCE);
    }
}
