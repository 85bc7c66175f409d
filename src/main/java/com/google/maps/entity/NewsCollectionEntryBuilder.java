/*
 * Returned by NewsCollectionEntry's request 5; starts from NewsCollectionEntry.DEFAULT_INSTANCE
 * via its superclass.
 */
package com.google.maps.entity;

public final class NewsCollectionEntryBuilder extends com.google.ag.bl<NewsCollectionEntry, NewsCollectionEntryBuilder> implements com.google.ag.dh {
   NewsCollectionEntryBuilder() {
      super(NewsCollectionEntry.DEFAULT_INSTANCE);
   }
}
