/*
 * Builds CategoryFilter values; the package-private constructor starts from
 * CategoryFilter.DEFAULT_INSTANCE.
 */
package com.google.protos.request.photo;

public final class CategoryFilterBuilder extends com.google.ag.bl<CategoryFilter, CategoryFilterBuilder> implements com.google.ag.dh {
    CategoryFilterBuilder() {
        super(CategoryFilter.DEFAULT_INSTANCE);
    }
}
