package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.shared.inject.api.InjectorComponent;

/**
 * Injects the dependencies of {@link LocalStreamFragment2}.
 */
public interface LocalStreamFragmentComponent extends InjectorComponent {

  /**
   * Fills the injected fields of the fragment. It is called from injectDependencies().
   */
  void inject(LocalStreamFragment2 fragment);
}
