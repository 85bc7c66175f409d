/*
 * Exposes a list of PlanPhoto tiles, changed through addPhoto and clearPhotos, plus an open
 * action.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.di;

import java.util.List;

/** Gallery of plan photos. */
public interface PhotoGallery extends di {

  /**
   * Returns a ToolbarConfig, not a photo list, despite its name.
   */
  ToolbarConfig getGallery();

  Ue3LoggingParams getIcon();

  List<PlanPhoto> getPhotos();

  void open();

  void addPhoto(PlanPhoto photo);

  void clearPhotos();
}
