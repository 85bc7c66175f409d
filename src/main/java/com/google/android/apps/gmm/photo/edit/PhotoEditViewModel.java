/*
 * Contract the photo edit view binds to: the photo and avatar images, the title, the attribution
 * flag, the caption text and its length, two caption setters, and the toolbar returned by onClose.
 */
package com.google.android.apps.gmm.photo.edit;

import android.text.Editable;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View model for the photo edit page.
 */
public interface PhotoEditViewModel extends ViewHolderItem, ViewModel {

  Boolean isAttributionRequired();

  ImageModel getPhotoImage();

  ImageModel getAvatarImage();

  String getTitle();

  CharSequence getCaptionText();

  Integer getCaptionLength();

  DefaultInstanceHolder setCaptionText(CharSequence text);

  DefaultInstanceHolder setCaptionText(Editable text);

  @Override
  ToolbarConfig onClose();
}
