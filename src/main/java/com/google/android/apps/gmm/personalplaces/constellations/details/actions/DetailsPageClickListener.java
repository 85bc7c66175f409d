/*
 * Routes a click, such as the toolbar navigation click that DetailsPagePresenter sets up, to that
 * presenter's toggleExpansion, which expands a hidden sheet.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.view.View;

final class DetailsPageClickListener implements View.OnClickListener {
  private final DetailsPagePresenter presenter;

  DetailsPageClickListener(DetailsPagePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void onClick(View view) {
    presenter.toggleExpansion();
  }
}
