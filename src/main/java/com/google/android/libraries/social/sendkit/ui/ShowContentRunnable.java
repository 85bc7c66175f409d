/*
 * Makes the SendKitView's autocompleteView visible, then posts a SetupAutocompleteRunnable on the
 * view so that setup runs later, after this change.
 */
package com.google.android.libraries.social.sendkit.ui;

final class ShowContentRunnable implements Runnable {
   private final SendKitView view;

   ShowContentRunnable(SendKitView sendKitView) {
      this.view = sendKitView;
   }

   @Override
   public final void run() {
      SendKitView sendKitView = this.view;
      sendKitView.autocompleteView.setVisibility(0);
      sendKitView.post(new SetupAutocompleteRunnable(sendKitView));
   }
}
