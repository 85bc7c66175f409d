package com.google.maps.render.config;

/**
 * Seeds its superclass with RecommendationEntry.DEFAULT_INSTANCE; RecommendationEntry answers
 * request 5 with a new one.
 */
public final class RecommendationEntryBuilder extends com.google.ag.bl<RecommendationEntry, RecommendationEntryBuilder> implements com.google.ag.dh {
    RecommendationEntryBuilder() {
        super(RecommendationEntry.DEFAULT_INSTANCE);
    }
}
