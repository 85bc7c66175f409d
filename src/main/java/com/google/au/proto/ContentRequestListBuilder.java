/*
 * Builder for ContentRequestList that starts from the shared default instance, loading that class
 * if needed.
 */
package com.google.au.proto;

public final class ContentRequestListBuilder extends com.google.ag.bl<ContentRequestList, ContentRequestListBuilder> implements com.google.ag.dh {
    ContentRequestListBuilder() {
        super(ContentRequestList.DEFAULT_INSTANCE);
    }
}
