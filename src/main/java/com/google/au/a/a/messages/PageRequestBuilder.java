/*
 * PageRequest builder; its package-private constructor passes in PageRequest.DEFAULT_INSTANCE.
 */
package com.google.au.a.a.messages;

public final class PageRequestBuilder extends com.google.ag.bl<PageRequest, PageRequestBuilder> implements com.google.ag.dh {
  PageRequestBuilder() {
    super(PageRequest.DEFAULT_INSTANCE);
  }
}
