/*
 * Injects WhyThisAdDialogFragment's annotated fields; called from the fragment's inject method.
 */
package com.google.android.apps.gmm.ads.whythisad.menu;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface WhyThisAdDialogInjector extends FragmentComponent {
  void inject(WhyThisAdDialogFragment dialog);
}
