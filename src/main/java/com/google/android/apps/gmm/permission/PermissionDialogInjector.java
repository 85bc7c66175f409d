package com.google.android.apps.gmm.permission;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * FragmentComponent that knows how to inject {@link PermissionDialogFragment}'s dependencies.
 */
public interface PermissionDialogInjector extends FragmentComponent {
  /**
   * Fills the fragment's injected fields, such as viewFactory. It is called from
   * injectDependencies.
   */
  void inject(PermissionDialogFragment permissionDialogFragment);
}
