/*
 * Builder for Category, seeded with Category.DEFAULT_INSTANCE and created by Category.a.
 */
package com.google.maps.proto.routing;

public final class CategoryBuilder extends com.google.ag.bl<Category, CategoryBuilder> implements com.google.ag.dh {
    CategoryBuilder() {
        super(Category.DEFAULT_INSTANCE);
    }
}
