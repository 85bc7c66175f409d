/*
 * Builder for PageView, started from PageView's shared default instance.
 */
package com.google.common.logging;

import com.google.ag.Builder;
import com.google.ag.MessageLiteOrBuilder;

public final class PageViewBuilder extends Builder<PageView,
    PageViewBuilder> implements MessageLiteOrBuilder {
  PageViewBuilder() {
    super(PageView.defaultInstance);
  }
}
