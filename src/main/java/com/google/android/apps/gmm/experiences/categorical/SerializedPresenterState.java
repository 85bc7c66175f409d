/*
 * Copies a presenter's resume token, which may be null, into a Serializable holder at
 * construction. Later changes to the presenter are not reflected.
 */
package com.google.android.apps.gmm.experiences.categorical;

import java.io.Serializable;

/** Serializable state of a {@link RefinementsPresenter}. */
class SerializedPresenterState implements Serializable {

  @f.a.a_2
  public final com.google.ag.q resumeToken;

  SerializedPresenterState(final RefinementsPresenter presenter) {
    this.resumeToken = presenter.resumeToken;
  }
}
