package com.google.android.apps.gmm.place.malls.model;

import com.google.android.apps.gmm.place.minimap.viewmodel.MinimapViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.v7support.BindListener;

/** Model that contains the view models required to display the page contents. */
public interface MallsPageModel extends ViewModel {

  /**
   * The page layout binds to this minimap and to the carousel bind listener.
   */
  MinimapViewModel getMinimap();

  BindListener getCarousel();
}
