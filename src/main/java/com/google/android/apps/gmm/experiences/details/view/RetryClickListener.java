/*
 * Click handler that points the info module's toggle state back at the module and executes it;
 * DetailsPresenter.refresh creates one per error snackbar.
 */
package com.google.android.apps.gmm.experiences.details.view;

import android.view.View;

import com.google.android.apps.gmm.experiences.details.refresh.ToggleActionModel;
import com.google.android.apps.gmm.experiences.details.modules.info.impl.ExperienceToggleModule;

final class RetryClickListener implements View.OnClickListener {
  private final DetailsPresenter presenter;

  @Override
  public void onClick(View view) {
    ExperienceToggleModule infoModule = presenter.infoModule;
    ToggleActionModel toggle = infoModule.state;
    // The view is assigned before execute is called.
    toggle.view = infoModule;
    toggle.execute();
  }

  RetryClickListener(DetailsPresenter presenter) {
    this.presenter = presenter;
  }
}
