/*
 * Made by CategoryEntry request 5; starts com.google.ag.bl from CategoryEntry.DEFAULT_INSTANCE.
 */
package com.google.au.proto.api;

public final class CategoryEntryBuilder extends com.google.ag.bl<CategoryEntry, CategoryEntryBuilder> implements com.google.ag.dh {
    CategoryEntryBuilder() {
        super(CategoryEntry.DEFAULT_INSTANCE);
    }
}
