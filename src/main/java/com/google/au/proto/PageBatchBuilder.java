/*
 * Builder for PageBatch, started from PageBatch's shared default instance through bl.
 */
package com.google.au.proto;

public final class PageBatchBuilder extends com.google.ag.bl<PageBatch,PageBatchBuilder> implements com.google.ag.dh {
    PageBatchBuilder() {
        super(PageBatch.DEFAULT_INSTANCE);
    }
}
