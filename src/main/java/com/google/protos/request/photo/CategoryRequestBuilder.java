/*
 * Builds CategoryRequest values; the package-private constructor starts from
 * CategoryRequest.DEFAULT_INSTANCE.
 */
package com.google.protos.request.photo;

public final class CategoryRequestBuilder extends com.google.ag.bl<CategoryRequest, CategoryRequestBuilder> implements com.google.ag.dh {
    CategoryRequestBuilder() {
        super(CategoryRequest.DEFAULT_INSTANCE);
    }
}
