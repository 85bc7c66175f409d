/*
 * Component that fills the @Inject fields of MyMapsCardFragment, called from its
 * injectDependencies.
 */
package com.google.android.apps.gmm.mymaps;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Injects a {@link MyMapsCardFragment}.
 */
public interface MyMapsCardComponent extends FragmentComponent {
  void inject(MyMapsCardFragment myMapsCardFragment);
}
