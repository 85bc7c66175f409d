/*
 * Opens the shortcut suggestion screen when run. Before that it dismisses and clears the owner's
 * snackbar.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

/**
 * Listener for the 'add shortcut' button.
 */
final class OpenEditorRunnable implements Runnable {
  private final YourDirectionsFragment owner;

  OpenEditorRunnable(YourDirectionsFragment owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    YourDirectionsFragment fragment = owner;
    if (fragment.snackbar != null) {
      fragment.snackbar.e();
      fragment.snackbar = null;
    }
    YourPlacesManager manager = fragment.presenterProvider.get();

    // Returns early when a suggestion screen is already the current fragment, so repeated taps do
    // not push a second copy onto the stack.
    if (manager
        .fragment
        .fragmentStack
        .getCurrentFragment() instanceof YourDirectionsSuggestFragment) {
      return;
    }

    YourDirectionsSuggestFragment suggestFragment =
        YourDirectionsSuggestFragment.newInstance(manager.fragment, manager.appContext);

    manager.fragment.showFragment(suggestFragment, suggestFragment.getFragmentType());
  }
}
