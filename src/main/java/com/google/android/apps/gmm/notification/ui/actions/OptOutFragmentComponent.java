package com.google.android.apps.gmm.notification.ui.actions;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Fragment component for the opt-out fragment.
 */
public interface OptOutFragmentComponent extends FragmentComponent {
  /**
   * Called from OptOutFragment.injectDependencies to fill its injected fields.
   */
  void inject(OptOutFragment optOutFragment);
}
