package com.google.android.apps.gmm.experiences.details.modules.info.api;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

/** Model for the detail view. */
public interface InfoDetailsModel extends ModuleModel {
  /** Primary action model. */
  DefaultInstanceHolder getPrimaryAction();

  /** Secondary action model. */
  DefaultInstanceHolder getSecondaryAction();

  /** The image to display in the info card. */
  @Nullable
  ImageModel getImageModel();

  /** The title of the card. */
  String getTitle();

  /** Category of the place. */
  String getCategory();

  /** The rating of the place. */
  @Nullable
  Float getRating();

  /** The review count for the place. */
  String getReviewCount();

  /** The address of the place. */
  String getAddress();

  /** Whether the details are loading. */
  Boolean isLoading();

  /** Model for the save button. */
  DefaultInstanceHolder getSaveAction();

  /** Indicates whether these details should be visible. */
  Boolean isVisible();
}
