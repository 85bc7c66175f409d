package com.google.android.apps.gmm.explore.visual.viewmodel;

import com.google.android.apps.gmm.explore.visual.gallery.api.GalleryViewModel;
import com.google.android.apps.gmm.explore.visual.popup.model.PopupModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.Dimension;

/**
 * View model for the Visual Explore gallery: the gallery, its popup state, a bottom action, the
 * expanded flag and the motion for the current state.
 */
public interface ExploreGalleryModel extends ViewModel {

  /** Returns the gallery of the Visual Explore view. */
  GalleryViewModel getGallery();

  /** Returns the state of the visual explore gallery. */
  PopupModel getExploreState();

  /** Returns the bottom action. */
  DefaultInstanceHolder getBottomAction();

  /** Returns whether the component is expanded. */
  Boolean isExpanded();

  /** Returns the motion of the current state. */
  Dimension getMotion();
}
