/*
 * Subclass of bl typed on NewsArticleGroup; its constructor seeds the superclass with
 * NewsArticleGroup.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto;

public final class NewsArticleGroupBuilder extends com.google.ag.bl<NewsArticleGroup, NewsArticleGroupBuilder> implements com.google.ag.dh {
    NewsArticleGroupBuilder() {
        super(NewsArticleGroup.DEFAULT_INSTANCE);
    }
}
