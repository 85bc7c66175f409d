package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.os.Bundle;

import com.google.android.libraries.curvular.ViewModel;

/** A view model that saves and restores its state through a {@link Bundle}. */
public interface BundleStateListener extends ViewModel {
  /** Writes the state to retain into the given {@link Bundle}. */
  void saveState(Bundle bundle);

  /** Restores the state written through {@link #saveState}. */
  void restoreState(Bundle bundle);
}
