package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View model for one carousel item, bound by ExploreItemLayout.
 */
public interface ExploreItemModel3 extends ViewModel {

  
  /**
   * ExploreItemLayout asks for the default action name to get its click handler.
   */
  DefaultInstanceHolder getAction(String actionName);

  /** Returns the title to be displayed on top of the image. */
  String getTitle();

  /** Returns the image model. */
  ImageModel getImage();

  /** Returns the logging parameters of this item. */
  Ue3LoggingParams getVisualElement();
}
