/*
 * Builds CategoryRequestList values; the package-private constructor starts from
 * CategoryRequestList.DEFAULT_INSTANCE.
 */
package com.google.protos.request.photo;

public final class CategoryRequestListBuilder extends com.google.ag.bl<CategoryRequestList, CategoryRequestListBuilder> implements com.google.ag.dh {
    CategoryRequestListBuilder() {
        super(CategoryRequestList.DEFAULT_INSTANCE);
    }
}
