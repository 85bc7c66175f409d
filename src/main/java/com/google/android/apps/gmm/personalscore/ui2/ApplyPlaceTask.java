/*
 * Runnable that swaps the match on the context's place: it first clears the score controller's
 * match for placeRef, then applies the given label's text with the context's label callback.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.maps.entity.Label;

final class ApplyPlaceTask implements Runnable {
  /**
   * The label to apply to the place.
   */
  private final Label place;

  /**
   * The context for this object.
   */
  private final PersonalScoreContent context;

  ApplyPlaceTask(PersonalScoreContent context, Label place) {
    this.context = context;
    this.place = place;
  }

  @Override
  public void run() {
    PersonalScoreContent parent = this.context;
    Label reference = place;
    parent.scoreController.get().clearMatch(parent.placeRef);
    parent.scoreController.get().applyMatch(reference.text, parent.labelCallback);
  }
}
