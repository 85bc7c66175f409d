/*
 * View model for one photo in an editable list: its id, primary, removable and uploaded flags, its
 * URL, aspect ratio, description and alt text, its index and a text length cap, and bindings for
 * click, text entry and removal.
 */
package com.google.android.apps.gmm.review.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

public interface PhotoModel extends ViewModel {

  @Nullable
  ImageModel getAction();

  DefaultInstanceHolder onClick();

  String getPhotoId();

  Boolean isPrimary();
  
  Boolean isRemovable();
  
  Boolean isUploaded();

  void setPhotoAt(Photo photo, int index);
  
  String getUrl();

  Float getAspectRatio();

  CharSequence getDescription();

  CharSequence getAltText();
  
  Integer getIndex();
  
  Integer getMaxLength();
  
  DefaultInstanceHolder onTextEntered(CharSequence seq);
  
  DefaultInstanceHolder onRemove();

  TouchCallback<PhotoModel> getRef();
}
