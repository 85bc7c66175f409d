package com.google.maps.gmm.photo;

/**
 * Passes CategoryInfo.DEFAULT_INSTANCE to bl's constructor; CategoryInfo.a creates one for request
 * 5.
 */
public final class CategoryInfoBuilder extends com.google.ag.bl<CategoryInfo, CategoryInfoBuilder> implements com.google.ag.dh {
    CategoryInfoBuilder() {
        super(CategoryInfo.DEFAULT_INSTANCE);
    }
}
