package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavCardPresenter;

/** A panel in the GuidedNav UI. */
interface NavPanel {
  /**
   * Root view of the panel; lazy panels create it here.
   */
  View getView();

  void update(GuidedNavCardPresenter presenter);
}
