package com.google.android.apps.gmm.explore.viewmodels;

import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryCardModel;
import com.google.android.libraries.curvular.ViewModel;

public interface ExploreHeaderModel extends ViewModel {

  /** Returns the title text for the header. */
  String getTitle();

  /** Returns the header model. */
  ExploreLibraryCardModel getHeader();
}
