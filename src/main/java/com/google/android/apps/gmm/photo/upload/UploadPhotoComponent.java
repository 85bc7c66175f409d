/*
 * Exposes five view models of the upload screen, one per getter, starting with the card's
 * UploadPhotoModel.
 */
package com.google.android.apps.gmm.photo.upload;

public interface UploadPhotoComponent extends com.google.android.libraries.curvular.di {
  public UploadPhotoModel getUploadModel();
  public PhotoUploadViewModel getPhotoPicker();
  public PhotoUploadState getPhotoMeta();
  public WifiUploadSwitchView getSummary();
  public PhotoUploadModel getPlacePicker();
}
