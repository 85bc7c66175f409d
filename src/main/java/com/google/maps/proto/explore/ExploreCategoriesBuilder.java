package com.google.maps.proto.explore;

/**
 * Builds ExploreCategories messages, handing ExploreCategories.DEFAULT_INSTANCE to the superclass
 * from a package-private constructor.
 */
public final class ExploreCategoriesBuilder extends com.google.ag.bl<ExploreCategories, ExploreCategoriesBuilder> implements com.google.ag.dh {
    ExploreCategoriesBuilder() {
        super(ExploreCategories.DEFAULT_INSTANCE);
    }
}
