/*
 * Built by NewsArticle's request 5, it passes NewsArticle.DEFAULT_INSTANCE up to its superclass.
 */
package com.google.maps.entity;

public final class NewsArticleBuilder extends com.google.ag.bl<NewsArticle, NewsArticleBuilder> implements com.google.ag.dh {
   NewsArticleBuilder() {
      super(NewsArticle.DEFAULT_INSTANCE);
   }
}
