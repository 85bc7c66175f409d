/*
 * Describes an image page in the gallery: its image and icon, logging params for clicks and long
 * clicks, an attach listener, and whether the page can be selected.
 */
package com.google.android.apps.gmm.photo.gallery.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * The model for an image page.
 */
public interface ImagePageModel extends PhotoThumbnailModel {

  @f.a.a_2
  ImageModel getImageModel();

  ag getIcon();

  Ue3LoggingParams getClickParams();

  View.OnAttachStateChangeListener getAttachListener();

  @f.a.a_2
  Ue3LoggingParams getLongClickParams();

  Boolean isSelectable();
}
