/*
 * Made by NewsCollectionSummary's request 5; its constructor passes
 * NewsCollectionSummary.DEFAULT_INSTANCE to its superclass.
 */
package com.google.maps.entity;

public final class NewsCollectionSummaryBuilder extends com.google.ag.bl<NewsCollectionSummary, NewsCollectionSummaryBuilder> implements com.google.ag.dh {
   NewsCollectionSummaryBuilder() {
      super(NewsCollectionSummary.DEFAULT_INSTANCE);
   }
}
