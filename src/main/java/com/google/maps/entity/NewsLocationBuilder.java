/*
 * Made by NewsLocation's request 5; passes NewsLocation.DEFAULT_INSTANCE to its superclass.
 */
package com.google.maps.entity;

public final class NewsLocationBuilder extends com.google.ag.bl<NewsLocation, NewsLocationBuilder> implements com.google.ag.dh {
   NewsLocationBuilder() {
      super(NewsLocation.DEFAULT_INSTANCE);
   }
}
