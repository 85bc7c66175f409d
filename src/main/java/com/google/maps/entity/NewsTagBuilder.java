/*
 * Made by NewsTag's request 5; passes NewsTag.DEFAULT_INSTANCE to its superclass.
 */
package com.google.maps.entity;

public final class NewsTagBuilder extends com.google.ag.bl<NewsTag, NewsTagBuilder> implements com.google.ag.dh {
   NewsTagBuilder() {
      super(NewsTag.DEFAULT_INSTANCE);
   }
}
