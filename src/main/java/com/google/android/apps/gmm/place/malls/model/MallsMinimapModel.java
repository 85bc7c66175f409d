package com.google.android.apps.gmm.place.malls.model;

import com.google.android.apps.gmm.place.minimap.viewmodel.MinimapViewModel;
import com.google.android.libraries.curvular.ViewModel;

/** Model that contains the minimap to display the page contents. */
public interface MallsMinimapModel extends ViewModel {

  /**
   * The malls section layout binds this minimap. MallsBinder rejects a null model.
   */
  MinimapViewModel getMinimap();
}
