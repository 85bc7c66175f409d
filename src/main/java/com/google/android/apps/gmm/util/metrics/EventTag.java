/*
 * Tags that each carry a fixed set of the metric categories they belong to, given as constructor
 * arguments; a tag can belong to several categories, and NETWORK_TYPE has the most, at eleven.
 */
package com.google.android.apps.gmm.util.metrics;

import com.google.common.c.en;

public enum EventTag {
    /**
     * Declaration order sets each constant's ordinal, so inserting a constant in the middle shifts
     * the ordinal of every constant after it.
     */
    AUTO_PAN_MODE_ENABLED(MetricCategory.MAP_STARTUP_PERFORMANCE),
    BASE_TILE_CACHE_STATE(MetricCategory.MAP_STARTUP_PERFORMANCE),
    BUCKET_ID(MetricCategory.LOCATION_ATTRIBUTION),
    COLD_START(MetricCategory.MAP_STARTUP_PERFORMANCE, MetricCategory.PERFORMANCE),
    DEVICE_MAX_HEAP_MEGABYTES(MetricCategory.PERFORMANCE),
    DEVICE_ORIENTATION_TIME(MetricCategory.PLATFORM_UI),
    EXTERNAL_INVOCATION_TYPE(MetricCategory.MAP_STARTUP_PERFORMANCE, MetricCategory.PERFORMANCE),
    FIRST_VIEWPORT_STATE(MetricCategory.MAP_STARTUP_PERFORMANCE),
    GOLDFINGER_UI_RENDERED(MetricCategory.MAP_STARTUP_PERFORMANCE, MetricCategory.PERFORMANCE),
    GLOBAL_STYLE_TABLE_STATUS(MetricCategory.MAP_STARTUP_PERFORMANCE),
    GOLDFINGER_LOAD_STATUS(MetricCategory.GOLDFINGER_SLICED_BY_LOAD_STATUS),
    GOLDFINGER_COMPLETED_ON_FIRST_FRAME(MetricCategory.GOLDFINGER_SLICED_BY_LOAD_STATUS),
    NAVIGATION_STATE(MetricCategory.VECTOR_SERVING),
    NETWORK_QUALITY_STATE(MetricCategory.DIRECTIONS),
    NETWORK_TYPE(MetricCategory.DIRECTIONS, MetricCategory.PLATFORM_INFRASTRUCTURE, MetricCategory.SEARCH, MetricCategory.SYNC, MetricCategory.MAP,
            MetricCategory.MAP_STARTUP_PERFORMANCE, MetricCategory.PERFORMANCE, MetricCategory.NETWORK_QUALITY, MetricCategory.PLACE_PAGE, MetricCategory.PARKING,
            MetricCategory.REQUEST_PERFORMANCE),
    EFFECTIVE_NETWORK_QUALITY(MetricCategory.MAP),
    OFFLINE_STATE(MetricCategory.MAP, MetricCategory.VECTOR_SERVING),
    SETTINGS(MetricCategory.SETTINGS),
    TEST(MetricCategory.TEST_ONLY),
    TILE_CACHE_STATE(MetricCategory.MAP_STARTUP_PERFORMANCE),
    ANDROID_AUTO_CLIENT_MODE(MetricCategory.PERFORMANCE, MetricCategory.CAR, MetricCategory.REQUEST_PERFORMANCE, MetricCategory.NAVIGATION);

    /**
     * Built once per constant from its listed categories by en.a and read by every user of that
     * constant.
     */
    public final en<MetricCategory> categories;

    /**
     * Takes the categories written on the constant, in that order, and hands the whole array to
     * en.a; every constant here lists at least one category.
     */
    EventTag(MetricCategory... _elements) {
        this.categories = en.a(_elements);
    }
}
