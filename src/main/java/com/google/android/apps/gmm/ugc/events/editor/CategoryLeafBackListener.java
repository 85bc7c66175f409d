package com.google.android.apps.gmm.ugc.events.editor;

import android.view.View;

/**
 * Forwards the toolbar navigation click to the back press handling of the activity held by the
 * {@link CategoryLeafPresenter} object.
 */
final class CategoryLeafBackListener implements View.OnClickListener {
  private final CategoryLeafPresenter presenter;

  CategoryLeafBackListener(CategoryLeafPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Uses the activity captured when the presenter was built, which was non-null then.
   */
  @Override
  public void onClick(View v) {
    presenter.activity.onBackPressed();
  }
}
