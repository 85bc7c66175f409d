/*
 * Builder for CategorySelection, seeded from CategorySelection.DEFAULT_INSTANCE through a
 * package-private constructor.
 */
package com.google.ugc.proto;

public final class CategorySelectionBuilder extends com.google.ag.bl<CategorySelection, CategorySelectionBuilder> implements com.google.ag.dh {
    CategorySelectionBuilder() {
        super(CategorySelection.DEFAULT_INSTANCE);
    }
}
