/*
 * Made by NewsImage's request 5; starts from NewsImage.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

public final class NewsImageBuilder extends com.google.ag.bl<NewsImage, NewsImageBuilder> implements com.google.ag.dh {
   NewsImageBuilder() {
      super(NewsImage.DEFAULT_INSTANCE);
   }
}
