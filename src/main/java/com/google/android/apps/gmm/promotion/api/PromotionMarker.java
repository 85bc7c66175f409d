package com.google.android.apps.gmm.promotion.api;

/**
 * Marker interface for the promotion feature.
 */
public interface PromotionMarker {
}
