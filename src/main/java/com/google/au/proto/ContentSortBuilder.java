/*
 * Builder for ContentSort messages, seeded with ContentSort's shared default instance.
 */
package com.google.au.proto;

public final class ContentSortBuilder extends com.google.ag.bl<ContentSort, ContentSortBuilder> implements com.google.ag.dh {
    ContentSortBuilder() {
        super(ContentSort.DEFAULT_INSTANCE);
    }
}
