/*
 * Made by NewsFeed's request 5; hands NewsFeed.DEFAULT_INSTANCE to its superclass.
 */
package com.google.maps.entity;

public final class NewsFeedBuilder extends com.google.ag.bl<NewsFeed, NewsFeedBuilder> implements com.google.ag.dh {
   NewsFeedBuilder() {
      super(NewsFeed.DEFAULT_INSTANCE);
   }
}
