package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.shared.inject.api.InjectorComponent;

/**
 * Component for an individual list fragment.
 */
public interface LocalStreamListFragmentComponent extends InjectorComponent {

  /**
   * Fills the injected fields of the list fragment. It is called from its injectDependencies().
   */
  void inject(LocalStreamListFragment fragment);
}
