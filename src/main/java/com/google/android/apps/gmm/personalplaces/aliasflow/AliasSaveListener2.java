/*
 * Receives the outcome of an alias save started from the place editor. It stores the pinned flag
 * on the fragment's presenter, hands the presenter to CurvularViews.unbind, and reports the
 * fragment's started flag when asked.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.personalplaces.api.AliasSaveCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

/** An {@link AliasSaveCallback} used when saving an alias from the {@link PlaceEditorFragment}. */
final class AliasSaveListener2 implements AliasSaveCallback {

  private final PlaceEditorFragment fragment;

  AliasSaveListener2(PlaceEditorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAliasSaved(boolean pinned) {
    PlaceEditorPresenter presenter = fragment.presenter;
    presenter.pinned = pinned;
    DefaultBase viewBinder = fragment.viewBinder2;
    CurvularViews.unbind(presenter);
  }

  @Override
  public boolean isStarted() {
    return fragment.started;
  }
}
