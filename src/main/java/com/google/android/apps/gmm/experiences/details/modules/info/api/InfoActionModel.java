package com.google.android.apps.gmm.experiences.details.modules.info.api;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;

import javax.annotation.Nullable;

/** Model for actions. */
public interface InfoActionModel extends ModuleModel {
  /** The icon for the primary action. */
  @Nullable
  ImageModel getPrimaryIcon();

  /** The icon for the secondary action. */
  @Nullable
  ImageModel getSecondaryIcon();

  /** The label for the primary action. */
  String getPrimaryLabel();

  /** The label for the secondary action. */
  String getSecondaryLabel();

  /** The url for the action. */
  String getUrl();
}
