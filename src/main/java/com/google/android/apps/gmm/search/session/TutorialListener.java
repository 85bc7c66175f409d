/*
 * Callbacks that PersonalSearchTutorial.tryShow passes when creating the tutorial view; only show
 * and dismiss do work, and the other lifecycle callbacks are empty. onShow repeats the owner's
 * dismissable-overlay check and then clicks the omnibox clear button when it exists, and onDismiss
 * delegates to dismissOverlay.
 */
package com.google.android.apps.gmm.search.session;

import android.view.View;

import com.google.android.apps.gmm.tutorial.contract.TutorialCallbacks;
import com.google.android.apps.maps.R;

/**
 * Callbacks for the personal search tutorial.
 */
final class TutorialListener implements TutorialCallbacks {

  private final PersonalSearchTutorial owner;

  /**
   * Constructor.
   *
   * @param owner tutorial that we're listening on.
   */
  TutorialListener(PersonalSearchTutorial owner) {
    this.owner = owner;
  }

  @Override
  public final void onShow() {
    PersonalSearchTutorial owner = this.owner;
    if (owner.tutorialManager.isDismissable()) {
      View t = owner.tutorialManager.getView();

      if (t == null) {
        throw new NullPointerException();
      }

      if (t.getId() == R.id.personalsearchtutorial_overlay) {
        owner.tutorialManager.isShowing();
      }
    }

    // The clear button is looked up only inside the omnibox container; if either is missing
    // nothing is clicked, otherwise performClick runs its click handling as if tapped.
    View layout = owner.fragmentHost.findViewById(R.id.search_omnibox_container);
    View clearAction =
        layout != null ? layout.findViewById(R.id.search_omnibox_text_clear) : null;

    if (clearAction != null) {
      clearAction.performClick();
    }
  }

  @Override
  public final void onResume() {}

  @Override
  public final void onPause() {}

  @Override
  public final void onHide() {}

  @Override
  public final void onStep(int i) {}

  @Override
  public final void onDismiss() {
    owner.dismissOverlay();
  }

}
