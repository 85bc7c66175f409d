package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;

/** View model of a content item of a card section. */
public interface CardContentViewModel extends ViewModel {

  /**
   * The only accessor; sections list these for both actions and children.
   */
  ImageModel getContentView();
}
