package com.google.android.apps.gmm.place.action.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * ViewModel class for an action item in the list.
 */
public interface ActionItemViewModel extends ViewModel {
  String getTitle();

  /**
   * ActionItemViewModelImpl builds this image from the item's subtitle.
   */
  ImageModel getImage();

  /**
   * Handles a click on this item.
   */
  DefaultInstanceHolder getAction();

  /**
   * ActionItemViewModelImpl returns null for any action type that buildUeParams does not log.
   */
  @f.a.a_2
  Ue3LoggingParams getUeParams();
}
