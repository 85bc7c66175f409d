package com.google.android.apps.gmm.refinement.directions;

/** Interface that connects the refinement UI with the rest of the app. */
public interface RefinementCallback extends RefinementListener  {

  /** Called when the card toolbar's click listener fires. */
  void onDirectionsClick();
}
