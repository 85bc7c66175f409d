package com.google.android.apps.gmm.personalplaces.semanticlocation.dialog;

/**
 * Confirm handler. It dismisses only when the dialog is resumed, but commute setup resumes either
 * way.
 */
final class ConfirmAction implements Runnable {
  private final SemanticLocationConsentDialog dialog;

  ConfirmAction(SemanticLocationConsentDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void run() {
    if (dialog.resumed) {
      dialog.dismissWith((Object) null);
    }

    // onResume comes before showLoading.
    dialog.commuteSetup.onResume();
    dialog.commuteSetup.showLoading();
  }
}
