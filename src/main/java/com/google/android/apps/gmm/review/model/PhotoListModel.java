/*
 * View model for a list of photos, exposing both per-photo models and raw Photo values, with
 * methods to replace the whole list or append one photo.
 */
package com.google.android.apps.gmm.review.model;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface PhotoListModel extends ViewModel {

  List<PhotoModel> getPhotoModels();

  List<Photo> getPhotos();

  void setPhotos(List<Photo> photos);

  void addPhoto(Photo photo);
}
