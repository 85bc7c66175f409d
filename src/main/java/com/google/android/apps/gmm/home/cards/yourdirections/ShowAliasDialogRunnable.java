/*
 * Opens a rename dialog for one shortcut, prefilled with the label the YourPlacesManager gives
 * that alias. Any snackbar on the owner is dismissed first. The name the user enters goes to a
 * RenameListener, which gets a ShortcutViewListener for the same alias as its editor callbacks.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.base.dialog.DialogContext;

/**
 * Opens the rename dialog for a shortcut.
 */
final class ShowAliasDialogRunnable implements Runnable {
  private final YourDirectionsFragment owner;
  private final YourDirectionsAlias alias;

  ShowAliasDialogRunnable(YourDirectionsFragment owner, YourDirectionsAlias alias) {
    this.owner = owner;
    this.alias = alias;
  }

  @Override
  public void run() {
    YourDirectionsFragment owner = this.owner;
    YourDirectionsAlias alias = this.alias;
    if (owner.snackbar != null) {
      owner.snackbar.e();
      owner.snackbar = null;
    }
    android.support.v4.app.y host = owner.z_3;
    // When the fragment has no host, the dialog is given a null parent instead of throwing here.
    android.support.v4.app.s parent =
        host != null ? (android.support.v4.app.s) host.a : null;
    DialogContext dialogs = owner.fragmentRegistry;
    CharSequence value = owner.presenterProvider.get().getLabel(alias);
    AliasEditorCallbacks callbacks = new ShortcutViewListener(owner, alias);
    new RenameDialog(parent, dialogs, value, new RenameListener(owner, alias, callbacks)).dialog.show();
  }
}
