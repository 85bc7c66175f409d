package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Bridge between model and view in MVC pattern. */
public interface ErrorViewModel extends ViewModel {

  /**
   * Returns the shared default instance holder type, like the card action getters in this package.
   */
  DefaultInstanceHolder getFooter();

  Boolean isVisible();

  Boolean isEnabled();
}
