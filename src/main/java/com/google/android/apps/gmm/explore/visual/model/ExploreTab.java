package com.google.android.apps.gmm.explore.visual.model;

/**
 * Tabs of the explore screen.
 */
public enum ExploreTab {
    /**
     * Declaration order fixes ordinals and compareTo order, so reordering changes both.
     */
    PHOTOS,
    CLUSTERS,
    INTENTS
}
