/*
 * Holds two externally set flags and reports them through the rating model: isRated returns
 * readyToDismiss and isEditable returns dismissed. Reading the rating bar is what notifies the
 * listener.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ugc.tasks.card.RatingModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * A RatingModel that handles its own dismissal.
 */
public final class DismissController implements RatingModel {
  private final Dismissable listener;

  public boolean readyToDismiss = false;
  public boolean dismissed = false;

  @f.b.a_2
  public DismissController(Dismissable listener) {
    this.listener = listener;
  }

  @Override
  public DefaultInstanceHolder getRatingBar() {
    // Fires on every getRatingBar call while readyToDismiss is true and dismissed is false;
    // nothing here sets dismissed, so repeat calls keep notifying until a caller sets it.
    if (listener != null && readyToDismiss && !dismissed) {
      listener.onDismissed();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isRated() {
    return readyToDismiss;
  }

  @Override
  public Boolean isEditable() {
    return dismissed;
  }
}
