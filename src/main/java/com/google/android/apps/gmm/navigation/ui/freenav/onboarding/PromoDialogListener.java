/*
 * Handles the promo dialog's two actions. Accept queues PromoDialogEventRunnable on the UI thread,
 * which dismisses the dialog and posts PROMO_DIALOG. Dismiss closes the dialog directly and posts
 * no event.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.viewmodel.OnboardingViewModel;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * View model backing the promotional dialog.
 */
final class PromoDialogListener implements OnboardingViewModel {

  public final PromoDialogFragment fragment;

  PromoDialogListener(PromoDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final DefaultInstanceHolder onAccept() {
    fragment.taskRunner.execute(new PromoDialogEventRunnable(this), ThreadType.UI_THREAD);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onDismiss() {
    PromoDialogFragment fragment = this.fragment;
    // Skipped when the fragment is not resumed, so nothing is dismissed after a pause.
    if (fragment.resumed) {
      fragment.dismissWith((Object) null);
    }
    return DefaultInstanceHolder.INSTANCE;
  }
}
