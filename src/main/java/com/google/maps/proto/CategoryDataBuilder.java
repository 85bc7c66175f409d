/*
 * Package-private com.google.ag.bl subclass whose starting point is CategoryData.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class CategoryDataBuilder extends com.google.ag.bl<CategoryData, CategoryDataBuilder> implements com.google.ag.dh {
    CategoryDataBuilder() {
        super(CategoryData.DEFAULT_INSTANCE);
    }
}
