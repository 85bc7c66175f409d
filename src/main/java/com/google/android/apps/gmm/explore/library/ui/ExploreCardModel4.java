package com.google.android.apps.gmm.explore.library.ui;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/**
 * Card model. Unlike ExploreItemModel3, it has an optional overlay and attach listener.
 */
public interface ExploreCardModel4 extends ViewModel {

  DefaultInstanceHolder getAction(String actionName);

  /**
   * Returns the title.
   */
  String getTitle();

  /**
   * Returns the image model.
   */
  ImageModel getImage();

  /**
   * Returns the overlay drawable or <code>null</code> if none.
   */
  @Nullable
  DrawableValue getOverlay();

  /**
   * Returns the logging parameters of this card.
   */
  Ue3LoggingParams getVisualElement();

  /**
   * May be null, unlike ExploreListModel2.getAttachListener.
   */
  @Nullable
  View.OnAttachStateChangeListener getAttachListener();
}
