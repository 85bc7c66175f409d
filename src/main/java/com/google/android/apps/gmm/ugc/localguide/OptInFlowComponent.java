package com.google.android.apps.gmm.ugc.localguide;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Component that injects {@link OptInFlowFragment}.
 */
public interface OptInFlowComponent extends FragmentComponent {

  /**
   * Injects the given fragment.
   *
   * @param fragment The fragment to inject into.
   */
  void inject(OptInFlowFragment fragment);
}
