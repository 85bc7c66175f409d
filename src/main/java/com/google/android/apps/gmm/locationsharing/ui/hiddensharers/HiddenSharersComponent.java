/*
 * HiddenSharersFragment.injectDependencies casts its looked-up component to this type to fill its
 * fields.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface HiddenSharersComponent extends FragmentComponent {
  void inject(HiddenSharersFragment fragment);
}
