/*
 * Declares an empty public final class with no fields or methods.
 */
package com.google.android.apps.gmm.photo;

public final class GalleryTitleIds {
}
