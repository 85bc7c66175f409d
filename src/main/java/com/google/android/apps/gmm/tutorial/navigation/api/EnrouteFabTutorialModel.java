package com.google.android.apps.gmm.tutorial.navigation.api;

import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** View model of the enroute FAB tutorial. */
public interface EnrouteFabTutorialModel extends ViewModel {

  /** Sets the state the tutorial reads its eligibility from. */
  void setModel(EnrouteFabState model);

  /** Whether the tutorial is currently active. */
  Boolean isActive();

  /** Handles a click on the dimmed background. */
  DefaultInstanceHolder onDismissClicked();

  /** Handles a click on the got-it button. */
  DefaultInstanceHolder onGotItClicked();

  /** Handles a click on the promo card. */
  DefaultInstanceHolder onPromoClicked();

  /** Value of {@link EnrouteFabState#isEnabled()}, or false while no state is set. */
  Boolean isModelEligible();

  /** Sets whether the tutorial is active and returns whether that changed. */
  boolean setActive(boolean active);

  /** Returns the tutorial request behind this view model. */
  TutorialRequest getTutorial();

  /** Suppresses navigation again while the tutorial is active. */
  void onPause();

  /** Lifts the navigation suppression of this tutorial. */
  void onStop();
}
