package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.reportaproblem.common.form.TypedActionModel;

/**
 * Problem report card with a resolved state.
 */
public interface ProblemStatusModel extends TypedActionModel {

  /**
   * Adds a resolved flag to the typed action model; a boxed Boolean, so it can hold null.
   */
  Boolean isResolved();
}
