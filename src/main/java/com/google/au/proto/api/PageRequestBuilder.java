/*
 * Made by PageRequest request 5; starts com.google.ag.bl from PageRequest.DEFAULT_INSTANCE.
 */
package com.google.au.proto.api;

public final class PageRequestBuilder extends com.google.ag.bl<PageRequest, PageRequestBuilder> implements com.google.ag.dh {
    PageRequestBuilder() {
        super(PageRequest.DEFAULT_INSTANCE);
    }
}
