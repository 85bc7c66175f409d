package com.google.android.apps.gmm.personalplaces.semanticlocation.dialog;

/**
 * Cancel handler. It dismisses only when the dialog is resumed and does not touch commute setup.
 */
final class CancelAction implements Runnable {

  private final SemanticLocationConsentDialog dialog;

  CancelAction(SemanticLocationConsentDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void run() {
    if (dialog.resumed) {
      dialog.dismissWith((Object) null);
    }
  }
}
