/*
 * Declares a card's photo gallery: the photos, a caption, an icon, whether the gallery is
 * clickable, and the action for a given context string.
 */
package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue;

import java.util.List;

/** View model of a card's photo gallery. */
public interface CardPhotoGalleryViewModel extends CardBaseViewModel {

  Boolean isClickable();

  @f.a.a_2
  ColorValue getIcon();

  CharSequence getCaption();

  List<PhotoGalleryModel> getPhotos();

  DefaultInstanceHolder getAction(@f.a.a_2 String context);
}
