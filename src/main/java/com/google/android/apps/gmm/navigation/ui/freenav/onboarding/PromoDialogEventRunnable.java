/*
 * Runs on the UI thread after PromoDialogListener.onAccept. Because of the resumed check, an
 * accept queued just before a pause is dropped: there is no dismissal and no PROMO_DIALOG event.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import com.google.android.apps.gmm.navigation.ui.freenav.actions.FreeNavAction;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavActionEvent;

/**
 * Dismisses the promo dialog and sends the promo dialog action event.
 */
final class PromoDialogEventRunnable implements Runnable {

  private final PromoDialogListener listener;

  PromoDialogEventRunnable(PromoDialogListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    PromoDialogFragment fragment = listener.fragment;
    if (fragment.resumed) {
      fragment.dismissWith((Object) null);
      listener.fragment.eventBus.post(new FreeNavActionEvent(FreeNavAction.PROMO_DIALOG));
    }
  }
}
