/*
 * Its package-private constructor passes PageCacheMessage.defaultInstance to bl, and
 * PageCacheMessage.a returns a new one for selector 5.
 */
package com.google.pagecache.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PageCacheMessageBuilder
    extends bl<PageCacheMessage, PageCacheMessageBuilder> implements dh {
  PageCacheMessageBuilder() {
    super(PageCacheMessage.defaultInstance);
  }
}
