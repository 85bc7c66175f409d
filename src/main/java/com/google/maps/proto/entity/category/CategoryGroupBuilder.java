/*
 * Builds CategoryGroup messages, handing CategoryGroup.DEFAULT_INSTANCE to the superclass from a
 * package-private constructor.
 */
package com.google.maps.proto.entity.category;

public final class CategoryGroupBuilder extends com.google.ag.bl<CategoryGroup, CategoryGroupBuilder> implements com.google.ag.dh {
    CategoryGroupBuilder() {
        super(CategoryGroup.DEFAULT_INSTANCE);
    }
}
