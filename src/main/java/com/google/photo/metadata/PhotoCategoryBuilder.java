/*
 * Builder for PhotoCategory that passes PhotoCategory.DEFAULT_INSTANCE to its base constructor;
 * made by code 5 of PhotoCategory.a.
 */
package com.google.photo.metadata;

public final class PhotoCategoryBuilder extends com.google.ag.bl<PhotoCategory, PhotoCategoryBuilder> implements com.google.ag.dh {
    PhotoCategoryBuilder() {
        super(PhotoCategory.DEFAULT_INSTANCE);
    }
}
