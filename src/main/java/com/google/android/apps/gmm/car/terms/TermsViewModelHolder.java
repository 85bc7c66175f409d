/*
 * Wraps a CarTermsViewModel2 so it can serve as the CarTermsStateBinding target.
 */
package com.google.android.apps.gmm.car.terms;

public final class TermsViewModelHolder {
    public final CarTermsViewModel2 viewModel;

    TermsViewModelHolder(CarTermsViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
