/*
 * Adds no members to PhotoUploadItem; it names the type that ImagePhotoItemBinder binds.
 */
package com.google.android.apps.gmm.photo.upload;

public interface ImagePhotoItemModel extends PhotoUploadItem
{
}
