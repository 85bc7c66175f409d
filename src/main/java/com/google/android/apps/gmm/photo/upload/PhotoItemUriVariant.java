/*
 * Another PhotoItemUri subtype that adds nothing beyond the URI and action.
 */
package com.google.android.apps.gmm.photo.upload;

public interface PhotoItemUriVariant extends PhotoItemUri {
}
