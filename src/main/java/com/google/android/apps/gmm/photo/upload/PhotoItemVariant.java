/*
 * Marker subtype of PhotoItem that declares no members of its own.
 */
package com.google.android.apps.gmm.photo.upload;

public interface PhotoItemVariant extends PhotoItem {
}
