/*
 * Component that fills the @Inject fields of MyMapsPlaceFragment, called from its
 * injectDependencies.
 */
package com.google.android.apps.gmm.mymaps;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Injects a {@link MyMapsPlaceFragment}.
 */
public interface MyMapsPlaceComponent extends FragmentComponent {
  void inject(MyMapsPlaceFragment myMapsPlaceFragment);
}
