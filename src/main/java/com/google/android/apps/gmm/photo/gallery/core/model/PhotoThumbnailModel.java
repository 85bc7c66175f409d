package com.google.android.apps.gmm.photo.gallery.core.model;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ViewModel;

/** Represents a UI model for a photo thumbnail. */
public interface PhotoThumbnailModel extends ViewModel {

  /** Returns whether this thumbnail is selected. */
  Boolean isSelected();

  /** Returns the aspect ratio of this thumbnail's photo. */
  Float getAspectRatio();

  /** Returns the image for this thumbnail. */
  ImageModel getImage();

  /**
   * Binds this thumbnail to the given binding context.
   */
  void bind(BindingContext2 bindingContext);

  /** Returns the URL for this thumbnail. */
  @f.a.a_2 String getUrl();

  /** Returns a content description for this thumbnail. */
  CharSequence getCaption();

  /** Returns the click listener for this thumbnail. */
  View.OnClickListener getClickListener();

  /** Returns the UE3 logging parameters for this thumbnail. */
  Ue3LoggingParams getVisualElement();

  /**
   * Returns whether this thumbnail is visible. PhotoThumbnailLayout passes this value as the
   * view's clickable flag, so it governs clickability rather than isEnabled.
   */
  Boolean isVisible();

  /** Returns whether this thumbnail is enabled. */
  Boolean isEnabled();
}
