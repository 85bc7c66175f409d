package com.google.android.apps.gmm.mymaps.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;

/** View model for an item shown within a feature entry. */
public interface FeatureItemModel extends ViewModel {

  /**
   * Shown as the row text and also used as the row's content description.
   */
  CharSequence getLabel();

  ImageModel getIcon();
}
