/*
 * Binds the fragment's terms model to a view holder. getContentView runs it once, after creating
 * the model, and a null model leaves the holder unchanged.
 */
package com.google.android.apps.gmm.legal;

import com.google.android.apps.gmm.ae.hours.HoursStatusViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;

/**
 * Sets the current view-model when one is available.
 */
final class TermsViewUpdater implements Runnable {
  private final TermsFragment fragment;
  private final ViewModelHolder view;

  TermsViewUpdater(TermsFragment fragment, ViewModelHolder view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public final void run() {
    TermsFragment fragment = this.fragment;
    HoursStatusViewModel terms = fragment.termsModel;
    if (terms != null) {
      // The model is read from the fragment on each run rather than at construction.
      this.view.setViewModel(terms);
    }
  }
}
