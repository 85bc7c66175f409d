/*
 * Made by NewsSource's request 5; starts from NewsSource.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

public final class NewsSourceBuilder extends com.google.ag.bl<NewsSource, NewsSourceBuilder> implements com.google.ag.dh {
   NewsSourceBuilder() {
      super(NewsSource.DEFAULT_INSTANCE);
   }
}
