/*
 * Made by CategoryList request 5; seeds com.google.ag.bl with CategoryList.DEFAULT_INSTANCE.
 */
package com.google.au.proto.api;

public final class CategoryListBuilder extends com.google.ag.bl<CategoryList, CategoryListBuilder> implements com.google.ag.dh {
    CategoryListBuilder() {
        super(CategoryList.DEFAULT_INSTANCE);
    }
}
