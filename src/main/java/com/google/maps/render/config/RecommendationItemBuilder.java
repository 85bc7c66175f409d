package com.google.maps.render.config;

/**
 * Seeds its superclass with RecommendationItem.DEFAULT_INSTANCE; RecommendationItem's a(5) returns
 * a fresh one on each call.
 */
public final class RecommendationItemBuilder extends com.google.ag.bl<RecommendationItem, RecommendationItemBuilder> implements com.google.ag.dh {
    RecommendationItemBuilder() {
        super(RecommendationItem.DEFAULT_INSTANCE);
    }
}
